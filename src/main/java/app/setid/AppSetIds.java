/*
 * Declares the app_set_id Feature at version 1 and a one-element array holding that same instance.
 */
package app.setid;

import com.google.android.gms.common.Feature;

public abstract class AppSetIds {
	public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);
	public static final Feature[] APP_SET_ID_FEATURES = {AppSetIds.APP_SET_ID};
}
