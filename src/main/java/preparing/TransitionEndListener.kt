/*
 * A MotionLayout listener that acts only when a transition completes, and then hands navigation to
 * the fragment; the other three callbacks do nothing.
 */
package preparing

import androidx.constraintlayout.motion.widget.MotionLayout
import com.daltaza.editor.databinding.FragmentStylePreparingBinding
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingFragment

/** Without styles to generate, the screen goes on once its animation has run to the end. */
class TransitionEndListener(
    private val binding: FragmentStylePreparingBinding,
    private val fragment: StyleAnimatedPreparingFragment,
) : MotionLayout.TransitionListener {

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Any completed transition navigates, whatever currentId it ends on; the isAdded check
        // keeps a detached fragment from navigating.
        if (fragment.isAdded) fragment.navigateNext()
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
}
