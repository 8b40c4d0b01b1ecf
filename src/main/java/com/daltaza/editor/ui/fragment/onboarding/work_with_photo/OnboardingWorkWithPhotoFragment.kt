/*
 * Shows one onboarding step with a static picture and hides the bottom navigation. The back button
 * returns to the previous screen, and the next button navigates to the following onboarding step.
 */
package com.daltaza.editor.ui.fragment.onboarding.work_with_photo

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingWorkWithPhotoBinding
import com.daltaza.editor.utils.setOnClickListenerInScope

import navargs.OnboardingWorkWithPhotoFragmentArgs

import viewmodel.Onboarding3ViewModel

class OnboardingWorkWithPhotoFragment : BaseFragment<FragmentOnboardingWorkWithPhotoBinding, Onboarding3ViewModel>() {

	companion object {

		const val stepIndex = 0

	}

	private val navArgs: OnboardingWorkWithPhotoFragmentArgs by navArgs()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {

			mainActivity?.setBottomNavVisibility(View.GONE)
			// Fixed step counter text for this screen.
			stepsTextView.text = "3/6"

			// Only the "man" group swaps the picture; any other value keeps the layout's default
			// image.
			if (navArgs.group == "man") {
				ivPhoto.setImageResource(R.drawable.image_onboarding_man)
			}

			binding.backImageButton.setOnClickListenerInScope(lifecycleScope) {
				navigateBack()
			}

			btnNext.setOnClickListener {
				findNavController().navigate(R.id.action_onboarding3_to_onboarding4)
			}

		}
	}

}
