/*
 * Shows an onboarding paywall with two plan cards over a video background, fills their prices from
 * the billing view model's paywall state, and starts the purchase of the chosen plan. The
 * paywall's first product feeds the top card and its last product feeds the bottom card.
 * selectedProductId, weekPeriod and yearPeriod hold the current choice and are shared by the click
 * handlers, updateSelection and purchaseSelected. onViewCreated wires the listeners and collects
 * paywallStateStream, whose branches render prices, close the loading dialog, report errors or
 * finish a purchase. Choosing the top plan sends the main button through a bottom sheet first,
 * while the bottom plan is bought directly.
 */
package com.daltaza.editor.ui.fragment.billing.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsHolder
import listeners.BackgroundListener as BackgroundAnimator
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling4Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.utils.SubPeriod
import app.util3.AppUtils.Companion.calculateDiscountPercent
import ui.helpers.logFragmentVisit
import app.util3.getCurrencySymbol
import app.util3.AppUtils.Companion.getPeriodDisplayName
import app.util3.AppUtils.Companion.getPeriodLabelLowercase
import extensions.getSubscriptionPeriod
import ui.helpers.hideSystemBars
import com.daltaza.editor.utils.logError
import com.daltaza.editor.utils.roundToDecimal
import com.daltaza.editor.utils.setInvisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import ui.helpers.UiUtils.setupVideoView
import ui.helpers.showSystemBars
import com.daltaza.editor.utils.startButtonShineAnimation
import dialogs.AlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import onboarding2.DialogClickListener
import onboarding2.OnboardingArgs
import tracking.PurchaseTracker

/**
 * currentPaywall is assigned only when a NormalPaywallState arrives. Until then the card listeners
 * select null details and purchaseSelected iterates nothing.
 */
class OnboardingFirstBillingFragment4 : BaseBillingFragment<FragmentOnboardingFirstBilling4Binding, BillingViewModel>() {
    companion object {
        const val placeholderIndex = 0
    }


    private val args: OnboardingArgs by navArgs()
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it for the video view. Reading
     * it any earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri
    /**
     * Stays null until onViewCreated builds it, which is why onResume and the listeners reach it
     * through null-checked calls.
     */
    private var bottomSheet: BottomSheetBehavior<*>? = null

    // state
    private var selectedProductId: String = ""
    /**
     * Both periods start as Week and Year and are overwritten with the first and last products'
     * periods on each NormalPaywallState. updateSelection tells the cards apart only by comparing
     * against these two values, so when both products share a period, both cards are marked
     * selected.
     */
    private var weekPeriod: SubPeriod = SubPeriod.Week
    private var yearPeriod: SubPeriod = SubPeriod.Year

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Points at the raw video resource by package name and resource id, so no file copy is
        // needed for the video view.
        uri = "android.resource://${requireContext().packageName}/${R.raw.onboarding_first_bulling_bg}".toUri()
    }

    override fun onPause() {
        super.onPause()
        // Tells the SDK the paywall closed on every pause, when one is set. System bars are
        // restored because onViewCreated hid them.
        paywall?.let { Caltalia.paywallClosed(paywall = it) }
        showSystemBars()
        try {
            // Any exception from dismiss is logged under the LoadingDialog tag instead of
            // propagating out of onPause.
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            logError(e, "LoadingDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen always starts with the sheet hidden, even if it was expanded
        // when the user left.
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSourceScreen(args.previousScreen)
        // Only arrival from this story screen switches the view model to the onb_first_paywall
        // paywall. Any other source keeps the view model's current paywall.
        if (sourceScreen == "last_onboarding_story") {
            viewModel.setPaywall("onb_first_paywall")
        }
        // ---- Video background
        setupVideoView(binding.backgroundVideoView, uri)
        // Both purchase buttons, the main one and the sheet's, get the shine effect tied to the
        // fragment's lifecycleScope.
        startButtonShineAnimation(
            lifecycleScope,
            binding.ivShine,
            binding.btnMakePurchaseBilling
        )
        startButtonShineAnimation(
            lifecycleScope,
            binding.bottomSheetContainer.ivShine,
            binding.bottomSheetContainer.btnMakePurchaseBilling
        )

        // The visit is logged under the placement combined with the paywall type converted by
        // toInt.
        logFragmentVisit(args.placement + viewModel.getPaywallType().toInt())
        // ---- start on page load (only once)
        OneShotPreDrawListener.add(binding.ivBackground, BackgroundAnimator(binding.ivBackground, this, 16))
        // ---- hide sub text button
        binding.btnSub.visibility = View.GONE

        hideSystemBars()
        // Skip button appears after a short delay
        lifecycleScope.launch {
            // The skip button becomes visible only 3000 ms after view creation, counted on the
            // fragment's lifecycleScope.
            delay(3000)
            binding.skipBillingButton.setVisible()
        }

        // ---- Bottom sheet ----
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetContainer.bottomSheet).apply {
            // The sheet starts hidden and hideable, so it stays off-screen until the main button
            // expands it for the top plan. The close icon and onResume can return it to
            // STATE_HIDDEN.
            state = BottomSheetBehavior.STATE_HIDDEN
            isHideable = true
        }

        binding.btnSub.setOnClickListener {
            DialogManager.showSubscriptionClickedSnackbar(it)
        }
        // Skip the paywall
        binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
            // The navigation args pass on unchanged, so the next screen gets the same styles,
            // source and premium flag.
            navigateNext(args.stylesList, args.previousScreen, args.isPremiumStyle)
        }

        binding.tvTermsBilling.setOnClickListener { openUrl(requireContext().getString(R.string.url_terms)) }
        binding.tvPrivacyBilling.setOnClickListener { openUrl(requireContext().getString(R.string.url_privacy)) }
        // The restore result arrives through paywallStateStream, handled in the state branches
        // below, rather than through a callback here.
        binding.tvRestoreBilling.setOnClickListener { viewModel.restorePurchase() }

        // product selection
        binding.itemBottom.root.setOnClickListener {
            // The bottom card selects the last product together with yearPeriod. Before any
            // paywall arrives the details are null, so the selected id becomes the text "null".
            updateSelection(currentPaywall?.products?.lastOrNull()?.productDetails, yearPeriod)
            binding.btnMakePurchaseBilling.animatePulse()
        }

        // product selection
        binding.itemTop.root.setOnClickListener {
            // The top card selects the first product together with weekPeriod, which makes the
            // main button open the sheet instead of buying.
            updateSelection(currentPaywall?.products?.firstOrNull()?.productDetails, weekPeriod)
            binding.btnMakePurchaseBilling.animatePulse()
        }

        // bottom sheet specific
        binding.bottomSheetContainer.ivClose.setOnClickListener {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.bottomSheetContainer.tvTermsBilling.setOnClickListener { openUrl(requireContext().getString(R.string.url_terms)) }
        binding.bottomSheetContainer.tvPrivacyBilling.setOnClickListener { openUrl(requireContext().getString(R.string.url_privacy)) }

        // Bottom sheet purchase action
        binding.bottomSheetContainer.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            // The sheet is hidden before the purchase starts, so it is closed when the billing
            // flow or any state dialog appears.
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            purchaseSelected()
        }

        // Main button opens the bottom sheet for the first product, otherwise purchases
        binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            // Both sides of the comparison are strings. If the top product has id "w1" and it is
            // selected, the sheet expands and its own button buys; any other selection buys at
            // once.
            if (selectedProductId == paywall?.products?.firstOrNull()?.productDetails?.productId.toString()) {
                bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                purchaseSelected()
            }
        }

        // observe UI states
        val buyButtonText = sourceScreen
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs on the view lifecycle scope, so it stops when the view is destroyed.
            // collectLatest cancels the handling of a previous state if a newer one arrives while
            // it is suspended.
            viewModel.paywallStateStream.collectLatest { billingUIState ->
                when (billingUIState) {
                    is EmptyState -> {
                        // EmptyState only closes the loading dialog and leaves the cards and texts
                        // as they were.
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                    }
                    is NormalPaywallState -> {
                        // The paywall is stored so the card listeners, purchaseSelected and the
                        // IdleState branch all see the latest one.
                        currentPaywall = billingUIState.paywall
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }

                        // 1️⃣ Update plan periods
                        billingUIState.paywall?.products?.firstOrNull()?.let { weekPeriod = it.getSubscriptionPeriod() }
                        billingUIState.paywall?.products?.lastOrNull()?.let { yearPeriod = it.getSubscriptionPeriod() }

                        // 2️⃣ Get product details
                        val weeklyDetails = billingUIState.paywall?.products?.firstOrNull()?.productDetails
                        val yearlyDetails = billingUIState.paywall?.products?.lastOrNull()?.productDetails

                        // 3️⃣ Weekly UI
                        binding.itemTop.tvTitle.text = getString(R.string.label_welcome_offer_plan)
                        binding.bottomSheetContainer.tvBilled.text =
                            getString(R.string.label_billed_x_cancel_at_any_time, getPeriodDisplayName(requireContext(), weeklyDetails?.subscriptionPeriod()))

                        val currencySymbolWeek: String = weeklyDetails?.priceCurrencyCode().getCurrencySymbol()

                        // Uses the top product's last offer and the last phase of its list. If the
                        // product has no offers, this whole block is skipped and the top card's
                        // price and discount keep their earlier text.
                        weeklyDetails?.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let { phase ->
                            // ^^^ Price of final phase ^^^

                            val weeklyPeriod = yearlyDetails?.subscriptionPeriod() ?: "month"

                            binding.itemTop.tvPerWeek.text = getString(R.string.label_per) + " " +
                                getPeriodLabelLowercase(requireContext(), weeklyPeriod) + " " +
                                getString(R.string.label_love_smile_emoji)

                            val yearlyPriceDouble: Double
                            // Compares the returned label with the literal text "month".
                            val primaryWeeklyToMonthly = getPeriodLabelLowercase(requireContext(), weeklyPeriod) == "month"

                            if (primaryWeeklyToMonthly) {
                                // Micros become currency units here, for example 59_990_000 /
                                // 1_000_000 = 59.99, and 59.99 / 12 gives 4.99916… Building
                                // BigDecimal from the double's string form avoids the double's
                                // exact binary expansion, and scale 2 with RoundingMode.DOWN cuts
                                // the value to 4.99 rather than rounding it to 5.00.
                                val yearlyPrice = phase.priceAmountMicros.toDouble() / 1_000_000
                                val monthlyPrice = yearlyPrice / 12

                                yearlyPriceDouble = BigDecimal(monthlyPrice.toString()).roundToDecimal(
                                    2,
                                    RoundingMode.DOWN, ",", ".")
                            } else {
                                val yearlyPrice = phase.priceAmountMicros.toDouble() / 1_000_000
                                // In the other branch, 59.99 / 52 = 1.15365…, which cuts to 1.15
                                // the same way.
                                val monthlyPrice = yearlyPrice / 52
                                yearlyPriceDouble = BigDecimal(monthlyPrice.toString()).roundToDecimal(
                                    2,
                                    RoundingMode.DOWN, ",", ".")
                            }

                            // The full final-phase price of the top product, cut to two decimals,
                            // goes into the sheet together with the top product's own period
                            // label.
                            val yearlyPriceFloat = BigDecimal((phase.priceAmountMicros.toDouble() / 1_000_000).toString()).roundToDecimal(
                                2,
                                RoundingMode.DOWN, ",", ".").toDouble()

                            binding.bottomSheetContainer.tvPerYer.text = getString(
                                R.string.label_just_n_per_period,
                                "$currencySymbolWeek$yearlyPriceFloat",
                                getPeriodLabelLowercase(requireContext(), weeklyDetails?.subscriptionPeriod())
                            )

                            // The top card shows the spread per-unit price, not the full charge
                            // shown in the sheet.
                            binding.itemTop.tvPriceMonthly.text = "$currencySymbolWeek$yearlyPriceDouble"
                            binding.bottomSheetContainer.tvWeekly.text = "$currencySymbolWeek$yearlyPriceDouble / ${getPeriodLabelLowercase(requireContext(), yearlyDetails?.subscriptionPeriod())}"

                            // This phase shadows the outer one and is now the bottom product's
                            // final phase. The discount compares the spread top price with the
                            // bottom product's full price in currency units. Both texts are
                            // skipped when the bottom product has no offers.
                            yearlyDetails?.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let { phase ->
                                binding.itemTop.tvDiscount.text = getString(R.string.label_save_n_percents_float, calculateDiscountPercent(yearlyPriceDouble, phase.priceAmountMicros / 1_000_000.0))
                                binding.bottomSheetContainer.tvSave.text = getString(R.string.label_you_save, calculateDiscountPercent(yearlyPriceDouble, phase.priceAmountMicros / 1_000_000.0))
                            }
                        }
                        // Made visible on every paywall, whether or not its text was set in this
                        // pass.
                        binding.itemTop.tvDiscount.setVisible()
                        // 4️⃣ Monthly/Weekly bottom plan
                        val monthlyDetails = billingUIState.paywall?.products?.lastOrNull()?.productDetails
                        // A "month" label, including the default used when the period is missing,
                        // picks the monthly-access title; any other label picks the weekly one.
                        val weeklyLabel =
                            if (getPeriodLabelLowercase(requireContext(), monthlyDetails?.subscriptionPeriod() ?: "month") == "month") {
                                getString(R.string.label_monthly_access_lowercase)
                            } else {
                                getString(R.string.label_weekly_access_lowercase)
                            }

                        binding.itemBottom.tvTitle.text = weeklyLabel
                        binding.itemBottom.tvPerWeek.text = getString(R.string.label_per) + " " +
                            getPeriodLabelLowercase(requireContext(), monthlyDetails?.subscriptionPeriod() ?: "month")

                        // 5️⃣ Currency
                        val currencySymbol: String = monthlyDetails?.priceCurrencyCode().getCurrencySymbol()

                        // The bottom card shows the full final-phase price cut to two decimals,
                        // for example 9_990_000 micros shows as 9.99.
                        monthlyDetails?.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let { phase ->
                            // ^^^ Price of final phase ^^^
                            val yearlyPrice = BigDecimal((phase.priceAmountMicros.toDouble() / 1_000_000).toString()).roundToDecimal(
                                2,
                                RoundingMode.DOWN, ",", ".")

                            binding.itemBottom.tvPriceMonthly.text = "$currencySymbol$yearlyPrice"
                        }
                        // The bottom discount badge is hidden but keeps its layout space.
                        binding.itemBottom.tvDiscount.setInvisible()

                        // 7️⃣ Default selection
                        updateSelection(billingUIState.paywall?.products?.firstOrNull()?.productDetails, weekPeriod)

                        // 8️⃣ Animate button
                        binding.btnMakePurchaseBilling.animatePulse()
                        onPaywallReceived(billingUIState)
                    }
                    is ErrorState -> {
                        // Re-enables the cards that purchaseSelected disabled, so the user can
                        // choose again.
                        binding.itemBottom.root.isEnabled = true
                        binding.itemTop.root.isEnabled = true
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_no_active_subscription))
                    }

                    is BooleanState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // A true value shows the no-network text, and false shows the generic
                        // error.
                        val message = if (billingUIState.value) {
                            getString(R.string.label_no_network_subtitle)
                        } else {
                            getString(R.string.message_error)
                        }
                        showMessage(message)
                    }
                    is SuccessState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_subscription_has_been_restored))
                        // A restore shows both the message and the completion dialog.
                        showSuccessDialog()
                    }

                    is LoadingState -> {
                        // The cards are also re-enabled here before the loading dialog, which gets
                        // an empty callback.
                        binding.itemBottom.root.isEnabled = true
                        binding.itemTop.root.isEnabled = true
                        DialogManager.showLoadingDialog(requireActivity()) {}
                    }

                    // Here IdleState is treated as a finished purchase: it tracks the product,
                    // logs the event and shows the dialog.
                    IdleState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // Every product whose id matches the selection is passed to
                        // PurchaseTracker. If none matches, nothing is tracked, but the event and
                        // dialog still follow.
                        currentPaywall?.products?.forEach { product ->
                            if (product.productId == selectedProductId) {
                                PurchaseTracker.trackPurchase(product)
                            }
                        }
                        // The event name is formatted from the resource with the captured source
                        // screen and paywallName, and the bundle carries item = 1.
                        val eventName = getString(
                            R.string.event_user_subscription,
                            buyButtonText,
                            paywallName
                        )
                        AnalyticsHolder.getInstance().logEvent(
                            Bundle().apply {
                                putInt("item", 1)
                            },
                            eventName
                        )
                        showSuccessDialog()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun showSuccessDialog() {
        // Launched on the fragment's lifecycleScope. The OK button gets a DialogClickListener
        // built with this fragment and the constant 3.
        lifecycleScope.launch {
            AlertDialogBuilder(requireContext())
                .setTitle(resources.getString(R.string.label_done))
                .setMessage(resources.getString(R.string.label_purchase_completed))
                .setupLayout()
                .setPositiveButton(
                    resources.getString(R.string.label_ok),
                    DialogClickListener(this@OnboardingFirstBillingFragment4, 3)
                )
                .show()
        }
    }

    /**
     * Selection is decided by comparing the period argument with weekPeriod and yearPeriod, not by
     * product identity. The id comes through toString, so null details store "null".
     */
    private fun updateSelection(productDetails: ProductDetails?, period: SubPeriod) {
        selectedProductId = productDetails?.productId.toString()

        // Card selection state
        binding.itemTop.clContainer.isSelected = period == weekPeriod
        binding.itemBottom.clContainer.isSelected = period == yearPeriod

        binding.itemTop.tvPriceMonthly.isSelected = period == weekPeriod
        binding.itemBottom.tvPriceMonthly.isSelected = period == yearPeriod

        binding.itemTop.tvTitle.isSelected = period == weekPeriod
        binding.itemBottom.tvTitle.isSelected = period == yearPeriod

        binding.itemTop.tvPerWeek.isSelected = period == weekPeriod
        binding.itemBottom.tvPerWeek.isSelected = period == yearPeriod

        // Cancel-anytime note is shown only for the bottom plan
        binding.tvCancelAnytime.visibility = if (period == yearPeriod) View.VISIBLE else View.INVISIBLE

        // The text is filled even while the note is invisible, using the chosen product's period
        // display name.
        binding.tvCancelAnytime.text = getString(R.string.label_billed_x_cancel_at_any_time_auto_renewed,
            getPeriodDisplayName(requireContext(), productDetails?.subscriptionPeriod())
        )
    }

    /**
     * Every product whose id matches starts a purchase. Both cards stay disabled until an
     * ErrorState or LoadingState re-enables them. The offer token comes from the product's last
     * offer and is passed as null when the product has no offers.
     */
    private fun purchaseSelected() {
        currentPaywall?.products?.forEach { product ->
            if (product.productId == selectedProductId) {
                binding.itemBottom.root.isEnabled = false
                binding.itemTop.root.isEnabled = false
                val offerToken = product.productDetails?.subscriptionOfferDetails?.lastOrNull()?.offerToken
                viewModel.makePurchase(
                    requireActivity(),
                    product,
                    offerToken,
                )
            }
        }
    }
}
