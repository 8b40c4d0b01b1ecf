/*
 * Drives a Lottie view through a looping playlist. Each finished animation advances a shared
 * index, loads the next resource and plays it, and each start updates the progress caption.
 */
package preparing

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingFragment
import kotlin.jvm.internal.Ref

/**
 * Plays the preparing animations [resources] one after another, round and round, and shows the
 * caption of [resNames] at the same [index].
 */
class AnimationListener(
    private val lottie: LottieAnimationView,
    private val index: Ref.IntRef,
    private val resources: List<Int>,
    private val fragment: StyleAnimatedPreparingFragment,
    private val resNames: List<Int>,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (fragment.isAdded) fragment.binding.tvProgress.setText(resNames[index.element])
    }

    override fun onAnimationEnd(animation: Animator) {
        // With three animations the index goes 0, 1, 2, 0; resources must not be empty, and
        // resNames needs an entry for every index.
        index.element = (index.element + 1) % resources.size
        lottie.setAnimation(resources[index.element])
        lottie.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
