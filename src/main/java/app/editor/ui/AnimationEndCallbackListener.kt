/*
 * Adapts a callback to an animator listener; onEnd runs on each end, which Android also reports
 * after a cancel.
 */
package app.editor.ui

import android.animation.Animator

class AnimationEndCallbackListener(private val onEnd: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
