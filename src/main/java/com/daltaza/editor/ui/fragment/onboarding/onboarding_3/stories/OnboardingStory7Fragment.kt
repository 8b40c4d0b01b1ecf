/*
 * Shows an onboarding story screen with a progress bar and a gold gradient title, and sends swipes
 * either back or to the first paywall. The progress bar is set up in onStart and released through
 * a call in onStop, so it is configured afresh each time the fragment becomes visible. Once the
 * view exists, system bars and the bottom navigation are hidden, back presses do nothing, and
 * swipe handling is attached to the root view.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingStory7Binding
import com.daltaza.editor.utils.setSwipeNavigation
import ui.helpers.UiUtils
import onboarding.StoryFinishListener
import viewmodel.Onboarding3ViewModel

class OnboardingStory7Fragment :
    BaseFragment<FragmentOnboardingStory7Binding, Onboarding3ViewModel>(Onboarding3ViewModel::class) {

    companion object {
        const val STORY_INDEX = 0
    }

    override fun onStart() {
        super.onStart()
        binding.progress.setSingleDisplayTime(5f)
        // The count comes from StoriesEnum, so adding or removing an entry changes it with no edit
        // here.
        binding.progress.f(StoriesEnum.values().size)
        binding.progress.setFinishListener(StoryFinishListener(this))
    }

    override fun onStop() {
        super.onStop()
        binding.progress.c()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = with(binding)
    {
        UiUtils.addBackPress(this@OnboardingStory7Fragment) {
            // Back press is swallowed on this story
        }

        UiUtils.hideSystemBars(this@OnboardingStory7Fragment)

        // mainActivity is nullable, so the bottom navigation is left untouched when it is null.
        mainActivity?.setBottomNavVisibility(View.GONE)

        e_2.V(tvTitle) { background ->
            background.gradient = arrayListOf(
                requireContext().getColor(R.color.gold_gradient_1),
                requireContext().getColor(R.color.gold_gradient_2)
            )
            background.cornerRadius = UiUtils.dpToPx(10)
            background.paddingHorizontal = UiUtils.dpToPx(10)
            background.paddingVertical = UiUtils.dpToPx(6)
        }

        // A right swipe opens the first paywall, passing the source label "last_onboarding_story"
        // along with firstOnboardingPaywallType.
        binding.root.setSwipeNavigation(
            onSwipeLeft = {
                navigateBack()
            },
            onSwipeRight = {
                UiUtils.navigateFirstPaywall(this@OnboardingStory7Fragment, "last_onboarding_story", firstOnboardingPaywallType)
            }
        )
    }
}
