/*
 * Onboarding rating screen. Continue requests the Play in-app review flow and hands the manager,
 * the activity and a completion callback to ReviewFlowListener. No goes straight to the welcome
 * screen, and back pops the back stack.
 */
package com.daltaza.editor.ui.fragment.onboarding.rating

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ce.ReviewFlowListener
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.daltaza.editor.MainActivity
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentOnboardingRatingBinding
import com.daltaza.editor.utils.setOnClickListenerInScope
import dagger.hilt.android.AndroidEntryPoint
import nd.OnboardingRatingViewModel
import com.daltaza.editor.MainNavDirections

@AndroidEntryPoint
class OnboardingRatingFragment : BaseFragment<
        FragmentOnboardingRatingBinding,
        OnboardingRatingViewModel
        >() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        val binding = _binding
        (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

        binding.continueButton.setOnClickListenerInScope(lifecycleScope) {
            // The activity is read once per click, so the review manager and the listener both get
            // the same one.
            val hostActivity = requireActivity()
            val onReviewFinished = {
                if (isAdded) {
                    navigate(MainNavDirections.actionGlobalOnboardingWelcomeFragment())
                }
            }
            val reviewManager = ReviewManagerFactory.create(hostActivity)
            // This returns a Play Task whose complete listener runs on both success and failure,
            // so ReviewFlowListener receives either outcome.
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener(ReviewFlowListener(reviewManager, hostActivity, onReviewFinished))
        }

        binding.noButton.setOnClickListenerInScope(lifecycleScope) {
            // Skipping the review leads to the same destination that finishing it does.
            navigate(MainNavDirections.actionGlobalOnboardingWelcomeFragment())
        }


        binding.backImageButton.setOnClickListenerInScope(lifecycleScope) {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
