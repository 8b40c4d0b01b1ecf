/*
 * Shows the first onboarding story: a progress bar given index 0 and a ProgressStoryListener, a
 * title on a rounded gold-gradient background, and swipe navigation that only moves forward to
 * story 2. The bar is set up in onResume and c is called on it in onPause, so each return to the
 * screen repeats the setup.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingStory1Binding
import ui.helpers.addBackPress
import ui.helpers.UiUtils.dpToPx
import ui.helpers.hideSystemBars
import com.daltaza.editor.utils.roundedBackground
import com.daltaza.editor.utils.setSwipeNavigation
import onboarding.ProgressStoryListener
import viewmodel.Onboarding3ViewModel

/**
 * First story, at index 0. Tapping right opens story 2, and tapping left does nothing because
 * there is no earlier story.
 */
class OnboardingStory1Fragment : BaseFragment<FragmentOnboardingStory1Binding, Onboarding3ViewModel>() {

    override fun onResume() {
        super.onResume()
        binding.progress.apply {
            setSingleDisplayTime(5f)
            // Index 0 matches the listener's index below, so both refer to this story.
            f(0)
            setListener(
                ProgressStoryListener(
                    /* baseFragment = */ this@OnboardingStory1Fragment,
                    /* index = */ 0
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding.progress.c()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The empty block adds no back-press action of its own.
        addBackPress {}
        hideSystemBars()
        mainActivity?.setBottomNavVisibility(View.GONE)

        binding.tvTitle.roundedBackground {
            gradient = arrayListOf(
                requireContext().getColor(R.color.gold_gradient_1),
                requireContext().getColor(R.color.gold_gradient_2)
            )
            // dpToPx turns these dp values into pixels for the screen's density.
            cornerRadius = dpToPx(10)
            paddingHorizontal = dpToPx(10)
            paddingVertical = dpToPx(6)
        }

        // The right swipe navigates by a fixed action id that carries no arguments.
        binding.root.setSwipeNavigation(
            onSwipeLeft = {},
            onSwipeRight = {
                navigate(
                    ActionOnlyNavDirections(
                        R.id.action_onboardingStory1Fragment_to_onboardingStory2Fragment
                    )
                )
            }
        )
    }
}
