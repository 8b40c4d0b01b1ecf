package a9;

import android.app.Activity;

import f3.TargetContainer;

/** Stands in for the pinch-zoom helper's activity container (shrunk name). */
public class f_2 implements TargetContainer {
    public final Activity activity;

    public f_2(Activity activity) {
        this.activity = activity;
    }
}
