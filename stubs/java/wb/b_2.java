package wb;

import android.app.Dialog;

import f3.TargetContainer;

/** Stands in for the pinch-zoom helper's dialog container (shrunk name; {@code kind} 8 is the dialog kind). */
public class b_2 implements TargetContainer {
    public final Dialog dialog;

    public b_2(Dialog dialog, int kind) {
        this.dialog = dialog;
    }
}
