/*
 * Second half of a bounce: when the first animator ends, a 400 ms animator fake-drags the pager
 * back the other way, then calls onFinished.
 */
package app.editor.ui

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

class ViewPagerBounceListener(
    private val value: Float,
    private val viewPager: ViewPager2,
    private val onFinished: () -> Unit,
) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        ValueAnimator.ofFloat(0f, value).apply {
            // State 1 makes each frame drag by -value/5, reversing the forward drag.
            addUpdateListener(ViewPagerScrollAnimatorListener(viewPager, value, 1))
            addListener(AnimationEndCallbackListener(onFinished))
            duration = 400
        }.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
