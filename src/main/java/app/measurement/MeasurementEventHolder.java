/*
 * Holds a single zzdq event in a final field set once at construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzdq;

public final class MeasurementEventHolder {
	public final zzdq event;

	public MeasurementEventHolder(zzdq event) {
		this.event = event;
	}
}
