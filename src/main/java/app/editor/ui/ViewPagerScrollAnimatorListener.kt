/*
 * On each animator frame, fake-drags the pager by value/5, positive for state 0 and negative
 * otherwise, ignoring the animated value.
 */
package app.editor.ui

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

class ViewPagerScrollAnimatorListener(
    private val viewPager: ViewPager2,
    private val value: Float,
    private val state: Int = 0,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (state) {
            0 -> {
                viewPager.beginFakeDrag()
                // For example, value 100 gives 20 px per frame.
                viewPager.fakeDragBy(value / 5)
            }

            else -> {
                viewPager.beginFakeDrag()
                viewPager.fakeDragBy(-value / 5)
            }
        }
    }

}
