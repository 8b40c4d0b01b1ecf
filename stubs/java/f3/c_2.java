package f3;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Stands in for the pinch-zoom helper's touch listener (shrunk name): two fingers scale the target view
 * {@code c} about their focus, and letting go brings it back to its size (animated through {@code w} when
 * the settings {@code x} ask for it), then runs {@code y}.
 */
public class c_2 implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    /** 0 idle, 1 zooming. */
    public int a;
    public TargetContainer b;
    public View c;
    public ScaleGestureDetector f;
    public GestureDetector q;
    /** Current scale. */
    public float r;
    /** Focus of the pinch, and where it started. */
    public PointF s;
    public PointF t;
    public Point u;
    /** True while the zoom animates back. */
    public boolean v;
    public Interpolator w;
    public f_2 x;
    public Runnable y;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        f.onTouchEvent(event);
        q.onTouchEvent(event);
        int action = event.getActionMasked();
        if (a == 1 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            end();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (v) {
            return false;
        }
        a = 1;
        t.set(detector.getFocusX(), detector.getFocusY());
        c.setPivotX(t.x);
        c.setPivotY(t.y);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        r = Math.max(1f, Math.min(5f, r * detector.getScaleFactor()));
        s.set(detector.getFocusX(), detector.getFocusY());
        c.setScaleX(r);
        c.setScaleY(r);
        c.setTranslationX(s.x - t.x);
        c.setTranslationY(s.y - t.y);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** Brings the target back to its size and position. */
    void end() {
        a = 0;
        r = 1f;
        if (x != null && x.b) {
            v = true;
            c.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setInterpolator(w).withEndAction(y).start();
        } else {
            c.setScaleX(1f);
            c.setScaleY(1f);
            c.setTranslationX(0f);
            c.setTranslationY(0f);
            y.run();
        }
    }
}
