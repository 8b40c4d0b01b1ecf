/*
 * Shows the onboarding welcome screen. It hides the bottom navigation and the system bars,
 * registers an empty back-press handler and hands the next button to an AddPhotoClickListener
 * built from this fragment and 10.
 */
package com.daltaza.editor.ui.fragment.onboarding.onboarding_3.welcome_screen

import android.os.Bundle
import android.view.View
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingWelcomeScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.helpers.addBackPress
import ui.helpers.hideSystemBars
import listeners.AddPhotoClickListener
import xc.Onboarding3ViewModel

@AndroidEntryPoint
class OnboardingWelcomeFragment : BaseFragment<
        FragmentOnboardingWelcomeScreenBinding,
        Onboarding3ViewModel
        >() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = _binding
        // With the safe call, if mainActivity is null the bottom navigation is simply left
        // unchanged.
        mainActivity?.setBottomNavVisibility(View.GONE)

        addBackPress {}
        hideSystemBars()

        binding.btnNext.setOnClickListener(AddPhotoClickListener(this, 10))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
