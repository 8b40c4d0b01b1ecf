/*
 * Presents the sixth onboarding story screen. Each resume sets the progress bar to a five-second
 * display time at index 5 and attaches a listener for that index, and each pause calls c on the
 * bar. After the view is created, the screen hides the system bars and the bottom navigation,
 * decorates the title with two gold colours, and routes swipes back or on to story 7.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingStory6Binding
import com.daltaza.editor.utils.setSwipeNavigation
import ui.helpers.UiUtils.addBackPress as addBackPressedCallback
import ui.helpers.dpToPx
import ui.helpers.UiUtils.hideSystemBars
import onboarding.ProgressStoryListener
import androidx.navigation.ActionOnlyNavDirections
import viewmodels.Onboarding3ViewModel

class OnboardingStory6Fragment : BaseFragment<FragmentOnboardingStory6Binding, Onboarding3ViewModel>() {

    override fun onResume() {
        super.onResume()
        binding.progress.setSingleDisplayTime(5f)
        // DEFAULT_INDEX + 5 gives 5, the same value passed to the listener below.
        binding.progress.f(DEFAULT_INDEX + 5)
        binding.progress.setListener(ProgressStoryListener(this, DEFAULT_INDEX + 5))
    }

    override fun onPause() {
        super.onPause()
        binding.progress.c()

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Inside with, this is the binding, which is why the fragment is named by label. The
            // lambda does nothing.
            addBackPressedCallback(this@OnboardingStory6Fragment) {}
            hideSystemBars(this@OnboardingStory6Fragment)
            mainActivity?.setBottomNavVisibility(View.GONE)
            e_2.V(tvTitle) {
                gradient = arrayListOf(
                    requireContext().getColor(R.color.gold_gradient_1),
                    requireContext().getColor(R.color.gold_gradient_2)
                )
                // The corner radius here is 10, whereas stories 4 and 5 use 8.
                cornerRadius = 10.dpToPx()
                paddingHorizontal = 10.dpToPx()
                paddingVertical = 6.dpToPx()
            }
            // A left swipe triggers navigateBack, and a right swipe takes the action to story 7
            // with an empty argument bundle.
            root.setSwipeNavigation(
                onSwipeLeft = {
                    navigateBack()
                },
                onSwipeRight = {
                    navigate(
                        ActionOnlyNavDirections(R.id.action_onboardingStory6Fragment_to_onboardingStory7Fragment)
                    )
                }
            )
        }
    }
}
