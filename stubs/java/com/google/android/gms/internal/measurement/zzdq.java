/* Stand-in for play-services-measurement's internal event parcel zzdq (not served on Maven Central). */
package com.google.android.gms.internal.measurement;

public class zzdq {
}
