/*
 * Builds the settings screen. It hides the bottom navigation and wires each row to an email, link,
 * share, restore or paywall action, with the premium label depending on billing status. Restore
 * runs in the view model, and its outcome comes back through the state flow collected here, which
 * turns each state into a message.
 */
package com.daltaza.editor.ui.fragment.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.billing.ui.BooleanState
import app.billing.ui.ErrorState
import app.billing.ui.LoadingState
import app.billing.ui.SuccessState
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.databinding.FragmentSettingsBinding
import com.daltaza.editor.utils.setOnClickListenerInScope
import ui.helpers.UiUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.SettingsVM

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsVM>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding
        (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        // collectLatest cancels an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                when (state) {
                    is LoadingState -> {}
                    is BooleanState -> {
                        // A true value shows the no-network subtitle and a false value shows the
                        // generic error.
                        if (state.value) showMessage(getString(R.string.label_no_network_subtitle))
                        else showMessage(getString(R.string.message_error))
                    }
                    is SuccessState -> {
                        showMessage(getString(R.string.message_subscription_has_been_restored))
                    }
                    is ErrorState -> {
                        showMessage(getString(R.string.message_no_active_subscription))
                    }
                }
            }
        }

        // Premium status is read only once here, so the container keeps this visibility for as
        // long as this view exists.
        b.unlockAllFeaturesContainer.isVisible = !viewModel.billingManager.isPremium()
        b.contactUsTextView.setOnClickListenerInScope(lifecycleScope) {
            viewModel.sendEmail(requireActivity(), getString(R.string.label_subject_contact_us))
        }
        b.feedbackTextView.setOnClickListenerInScope(lifecycleScope) {
            viewModel.sendEmail(requireActivity(), getString(R.string.label_subject_feedback))
        }
        b.backImageButton.setOnClickListenerInScope(lifecycleScope) {
            findNavController().navigateUp()
        }
        b.termsTextView.setOnClickListenerInScope(lifecycleScope) {
            viewModel.openLink(requireContext(), getString(R.string.terms_link))
        }
        b.policyTextView.setOnClickListenerInScope(lifecycleScope) {
            viewModel.openLink(requireContext(), getString(R.string.policy_link))
        }
        b.restoreTextView.setOnClickListenerInScope(lifecycleScope) {
            // The restore is launched in viewModelScope rather than the fragment's scope, so it is
            // tied to the view model's lifetime. Its result reaches the user through the state
            // collector above.
            viewModel.viewModelScope.launch {
                viewModel.restorePurchasesStep()
            }
        }
        b.shareAppTextView.setOnClickListenerInScope(lifecycleScope){
            val activity = requireActivity()
            var shareApp = Intent(Intent.ACTION_SEND)
            shareApp.setType("text/*")
            var shareBody = "https://play.google.com/store/apps/details?id=com.daltaza.editor"
            shareApp.putExtra(Intent.EXTRA_TEXT,shareBody)


            activity.startActivity(Intent.createChooser(shareApp,"Share App"))
        }
        // Opens the default paywall with the source "settings" and the fragment's
        // defaultPaywallType as the step.
        b.unlockAllFeaturesContainer.setOnClickListenerInScope(lifecycleScope) {
            UiUtils.navigateDefaultPaywall(
                this,
                "settings",
                step = defaultPaywallType
            )
        }
        // Premium users get the credits label with its drawables cleared, hidden, and with the
        // scale animation started on it.
        if (viewModel.billingManager.isPremium()) {
            b.tvPremium.text = getString(R.string.label_credits)
            b.tvPremium.setCompoundDrawables(null, null, null, null)
            b.tvPremium.isGone = true
            b.tvPremium.startAnimation(
                AnimationUtils.loadAnimation(
                    b.root.context,
                    R.anim.scale_anim
                )
            )
        } else {
            // This fragment sets a click handler on the label only for non-premium users, and it
            // opens the same paywall as the container.
            b.tvPremium.setOnClickListenerInScope(lifecycleScope) {
                UiUtils.navigateDefaultPaywall(
                    this,
                    "settings",
                    step = defaultPaywallType
                )
            }
        }
    }
}
