package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stands in for a shrunk name of androidx.viewbinding.ViewBindings, which does the work. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
