/*
 * Drives the fifth onboarding story screen. It uses the same lifecycle split as the neighbouring
 * stories: onResume sets the progress bar's display time, index and listener, and onPause calls c
 * on it. onViewCreated styles the gold title and binds swipes that lead backward or forward to
 * story 6.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.stories

import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingStory5Binding
import com.daltaza.editor.utils.setSwipeNavigation
import ui.helpers.UiUtils.addBackPress as addBackPressedCallback
import ui.helpers.dpToPx
import ui.helpers.UiUtils.hideSystemBars
import onboarding.ProgressStoryListener
import androidx.navigation.ActionOnlyNavDirections
import viewmodels.Onboarding3ViewModel

class OnboardingStory5Fragment : BaseFragment<FragmentOnboardingStory5Binding, Onboarding3ViewModel>() {


    override fun onResume() {
        super.onResume()
        binding.progress.setSingleDisplayTime(5f)
        // The offset of 4 on a zero base gives index 4. It must match the index handed to
        // ProgressStoryListener just below.
        binding.progress.f(DEFAULT_INDEX + 4)
        // A new listener is built on every resume and captures this fragment together with index
        // 4.
        binding.progress.setListener(ProgressStoryListener(this, DEFAULT_INDEX + 4))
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
            // The fragment reference is qualified because this refers to the binding inside the
            // with block. Nothing runs in the callback body.
            addBackPressedCallback(this@OnboardingStory5Fragment) {}
            hideSystemBars(this@OnboardingStory5Fragment)
            mainActivity?.setBottomNavVisibility(View.GONE)
            e_2.V(tvTitle) {
                gradient = arrayListOf(
                    requireContext().getColor(R.color.gold_gradient_1),
                    requireContext().getColor(R.color.gold_gradient_2)
                )
                // The title gets an 8 corner radius, 10 horizontal padding and 6 vertical padding,
                // each passed through dpToPx.
                cornerRadius = 8.dpToPx()
                paddingHorizontal = 10.dpToPx()
                paddingVertical = 6.dpToPx()
            }
            // A right swipe opens story 6 through its navigation action without arguments, and a
            // left swipe goes back.
            root.setSwipeNavigation(
                onSwipeLeft = {
                    navigateBack()
                },
                onSwipeRight = {
                    navigate(
                        ActionOnlyNavDirections(R.id.action_onboardingStory5Fragment_to_onboardingStory6Fragment)
                    )
                }
            )
        }
    }
}
