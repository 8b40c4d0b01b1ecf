package f3;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Stands in for the pinch-zoom helper's gesture listener (shrunk name): a double tap undoes the zoom. */
public class b_2 extends GestureDetector.SimpleOnGestureListener {
    private final c_2 zoom;

    public b_2(c_2 zoom) {
        this.zoom = zoom;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        zoom.end();
        return true;
    }
}
