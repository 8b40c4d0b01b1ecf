package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for BlurView (a JitPack library) that hides what lies under it: a plain frame that draws a
 * dark translucent veil instead of blurring.
 */
public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(new android.graphics.drawable.ColorDrawable(Color.argb(200, 40, 40, 40)));
    }
}
