/*
 * One process-wide slot for an animator, null until something assigns it.
 */
package animation

import android.animation.Animator

/** The running progress animation, kept so that resetting the progress bar can cancel it. */
object AnimationHolder {
    var animator: Animator? = null
}
