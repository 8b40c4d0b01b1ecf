/*
 * Runs the fourth screen of a swipeable onboarding story. onResume sets up the progress bar again
 * each time the screen returns, and onPause calls c on it. onViewCreated styles the title, calls
 * hideSystemBars, hides the bottom navigation and maps swipes to going back or on to story 5.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingStory4Binding
import com.daltaza.editor.utils.setSwipeNavigation
import ui.helpers.UiUtils.addBackPress as addBackPressedCallback
import ui.helpers.dpToPx
import ui.helpers.UiUtils.hideSystemBars
import onboarding.ProgressStoryListener
import androidx.navigation.ActionOnlyNavDirections
import viewmodels.Onboarding3ViewModel

class OnboardingStory4Fragment : BaseFragment<FragmentOnboardingStory4Binding, Onboarding3ViewModel>() {

    override fun onResume() {
        super.onResume()
        binding.progress.setSingleDisplayTime(5f)
        // DEFAULT_INDEX + 3 evaluates to 3. The listener on the next line gets the same number, so
        // the two must change together.
        binding.progress.f(DEFAULT_INDEX + 3)
        binding.progress.setListener(ProgressStoryListener(this, DEFAULT_INDEX + 3))
    }

    override fun onPause() {
        super.onPause()
        binding.progress.c()
    }

    companion object {
        /**
         * Each story fragment declares its own DEFAULT_INDEX of 0, and each call site adds that
         * screen's offset.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Inside with(binding), plain this is the binding, so the fragment must be named
            // explicitly. The handler lambda is empty.
            addBackPressedCallback(this@OnboardingStory4Fragment) {}
            hideSystemBars(this@OnboardingStory4Fragment)
            // With the safe call, nothing happens to the bottom navigation when mainActivity is
            // null.
            mainActivity?.setBottomNavVisibility(View.GONE)
            e_2.V(tvTitle) {
                gradient = arrayListOf(
                    requireContext().getColor(R.color.gold_gradient_1),
                    requireContext().getColor(R.color.gold_gradient_2)
                )
                cornerRadius = 8.dpToPx()
                paddingHorizontal = 10.dpToPx()
                paddingVertical = 6.dpToPx()
            }
            // A left swipe calls navigateBack. A right swipe follows the action to story 5 and
            // passes no arguments, because ActionOnlyNavDirections carries an empty bundle.
            root.setSwipeNavigation(
                onSwipeLeft = {
                    navigateBack()
                },
                onSwipeRight = {
                    navigate(
                        ActionOnlyNavDirections(R.id.action_onboardingStory4Fragment_to_onboardingStory5Fragment)
                    )
                }
            )
        }
    }
}
