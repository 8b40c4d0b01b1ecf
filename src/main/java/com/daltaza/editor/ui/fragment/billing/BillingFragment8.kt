/*
 * Shows a subscription paywall with a looping background video, a delayed skip button, legal and
 * restore links, and a purchase button. State from the view model's paywall stream drives the
 * screen. A paywall state stores the paywall in paywall6 and fills in the prices. Error and
 * restore states show messages, and an idle state counts as a finished purchase, which is logged
 * before a completion dialog opens. updatePrices sets selectedProductId, which the purchase button
 * and the idle branch match against paywall6's products, so buying only works once a paywall state
 * has arrived. Each state except loading first dismisses the shared loading dialog.
 */
package com.daltaza.editor.ui.fragment.billing

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentBilling8Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.startButtonShineAnimation
import com.daltaza.editor.utils.logError
import common.roundDecimal
import dialogs.AlertDialogBuilder as SimpleDialogBuilder
import tracking.PurchaseTracker as PurchaseLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.AnalyticsHolder
import app.billing.ui.BillingDialogClickListener
import app.billing.ui.BillingFragment5Args
import app.billing.ui.BillingFragment8ClickListener
import app.billing.ui.BooleanState
import app.billing.ui.DebugSubscriptionClickListener
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.PaywallSeekBarListener
import app.billing.ui.SuccessState
import app.util3.AppUtils
import androidx.core.view.OneShotPreDrawListener
import listeners.BackgroundListener
import ui.helpers.UiUtils
import java.math.BigDecimal
import java.math.RoundingMode

class BillingFragment8 :
    BaseBillingFragment<FragmentBilling8Binding, BillingViewModel>(){


    private val paywallArgs: BillingFragment5Args by navArgs()
    private val purchaseArgs: BillingFragment5Args by navArgs()
    /**
     * Stays null until a NormalPaywallState arrives; until then purchase taps and purchase logging
     * do nothing.
     */
    private var paywall6: CaltaliaPaywall? = null
    /**
     * Written only by updatePrices; the purchase button and the IdleState branch buy or log the
     * product whose id equals this value.
     */
    var selectedProductId = ""
    /**
     * Set in onCreate, which runs before onViewCreated reads it for the video view.
     */
    lateinit var backgroundVideoUri: Uri

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds an android.resource URI for the raw video from the app's own package name.
        backgroundVideoUri = "android.resource://${requireContext().packageName}/${R.raw.back_model}".toUri()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paywall?.let { Caltalia.paywallClosed(paywall = it) }
        UiUtils.showSystemBars(this)
        // Any exception from dismissing the shared loading dialog is logged and swallowed, so the
        // rest of teardown still runs; every dismissal in this class follows the same pattern.
        try {
            DialogManager.loadingDialog.dismiss()
        } catch (e: Exception) {
            logError(e, "LoadingDialog")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSourceScreen(purchaseArgs.previousScreen)

        // When the user arrives from "style_preparing", the view model is switched to the
        // "onb_second_paywall" paywall before the state stream is collected.
        if (sourceScreen == "style_preparing") {
            viewModel.setPaywall("onb_second_paywall")
        }
        UiUtils.setupVideoView(binding.backgroundVideoView, backgroundVideoUri)

        startButtonShineAnimation(lifecycleScope, binding.ivShine, binding.btnMakePurchaseBilling)

        OneShotPreDrawListener.add(binding.ivBackground, BackgroundListener(binding.ivBackground, this, 14))
        UiUtils.logFragmentVisit(paywallArgs.placement + viewModel.getPaywallType().toInt())

        // The debug subscription button gets a listener but starts hidden.
        binding.btnSub.isVisible = false
        UiUtils.hideSystemBars(this)
        binding.btnSub.setOnClickListener(DebugSubscriptionClickListener(4))

        // The skip button only appears after a short delay
        lifecycleScope.launch {
            // The 3000 ms wait runs in the fragment's lifecycleScope rather than the view's.
            delay(3000)
            binding.skipBillingButton.setVisible()
        }

        binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
            // Skipping passes the styles list, the previous screen and true on to navigateNext.
            navigateNext(purchaseArgs.stylesList, purchaseArgs.previousScreen, true)
        }


        // One listener class serves the terms, privacy and restore links; the integer tells it
        // which action a view triggers.
        binding.tvTermsBilling.setOnClickListener(BillingFragment8ClickListener(this, 0))
        binding.tvPrivacyBilling.setOnClickListener(BillingFragment8ClickListener(this, 1))
        binding.tvRestoreBilling.setOnClickListener(BillingFragment8ClickListener(this, 2))



        binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            // Every product whose id matches is bought, using the offer token of its first
            // subscription offer, or null when there is none.
            paywall6?.products?.forEach { selectedProduct ->
                if (selectedProduct.productId == selectedProductId) {
                    val contentToken =
                        selectedProduct.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    viewModel.makePurchase(requireActivity(), selectedProduct, contentToken)
                }
            }
        }

        // Captured once, so later analytics events use the source screen as it was set here.
        val screen = sourceScreen

        // In the view's scope: a view on the back stack collects nothing, and a new one collects anew.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler for a previous state as soon as a newer one is
            // emitted.
            viewModel.paywallStateStream.collectLatest { event ->
                when (event) {
                    is EmptyState -> {
                        try {
                            DialogManager.loadingDialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                    }
                    is NormalPaywallState -> {
                        paywall6 = event.paywall
                        try {
                            DialogManager.loadingDialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // The third product is priced and selected, and the first one is the
                        // discount reference; with fewer than three products the first argument is
                        // null and no price is shown.
                        updatePrices(event.paywall?.products?.getOrNull(2)?.productDetails, event.paywall?.products?.firstOrNull()?.productDetails)
                        // The seek bar listener receives this fragment and the whole state.
                        binding.seekBar.setOnSeekBarChangeListener(PaywallSeekBarListener(this@BillingFragment8, event))
                        onPaywallReceived(event)
                    }
                    is ErrorState -> {
                        try {
                            DialogManager.loadingDialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_no_active_subscription))
                    }
                    is BooleanState -> {
                        try {
                            DialogManager.loadingDialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // true selects the no-network text and false the generic error text.
                        val message = if (event.value) {
                            getString(R.string.label_no_network_subtitle)
                        } else {
                            getString(R.string.message_error)
                        }
                        showMessage(message)
                    }
                    is SuccessState -> {
                        try {
                            DialogManager.loadingDialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_subscription_has_been_restored))
                        lifecycleScope.launch {
                            val simpleDialogBuilder = SimpleDialogBuilder(requireContext()).apply {
                                setTitle(resources.getString(R.string.label_done))
                                setMessage(resources.getString(R.string.label_purchase_completed))
                                build()
                                setPositiveButton(
                                    resources.getString(R.string.label_ok),
                                    BillingDialogClickListener(this@BillingFragment8, 4)
                                )
                            }
                            simpleDialogBuilder.show()
                        }
                    }
                    is LoadingState -> {
                        // This is the only branch that opens the loading dialog; every other state
                        // closes it.
                        DialogManager.showLoadingDialog(requireActivity()) {}
                    }
                    // IdleState is handled as a completed purchase: the matching product is
                    // logged, an analytics event is sent and a completion dialog is shown.
                    IdleState -> {
                        try {
                            DialogManager.loadingDialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        paywall6?.products?.forEach { selectedProduct ->
                            if (selectedProduct.productId == selectedProductId) {
                                PurchaseLogger.logPurchase(selectedProduct)
                            }
                        }

                        // The event name is formatted from the captured source screen and the
                        // paywall name.
                        val subEvent = getString(R.string.event_user_subscription, screen, getPaywallName())
                        val bundle = bundleOf("item" to 1)
                        AnalyticsHolder.getAnalytics().logEvent(bundle, subEvent)
                        lifecycleScope.launch {
                            val simpleDialogBuilder = SimpleDialogBuilder(requireContext()).apply {
                                setTitle(resources.getString(R.string.label_done))
                                setMessage(resources.getString(R.string.label_purchase_completed))
                                build()
                                setPositiveButton(
                                    resources.getString(R.string.label_ok),
                                    BillingDialogClickListener(this@BillingFragment8, 4)
                                )
                            }
                            simpleDialogBuilder.show()
                        }
                    }

                }
            }
        }
    }

    /**
     * Fills the billed-price, weekly-price and discount labels from the first pricing phase of
     * each product's first subscription offer. Any missing level leaves the labels untouched, but
     * selectedProductId is still overwritten first.
     */
    fun updatePrices(
        productDetails: ProductDetails?,
        referenceProductDetails: ProductDetails?
    ) {
        selectedProductId = productDetails?.productId.toString()

        productDetails?.let { details ->
            val selectedPhase = details.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()

            selectedPhase?.let { phase ->
                val currencySymbol = AppUtils.getCurrencySymbol(priceCurrencyCode(details))
                // Converts micros to currency units, e.g. 4_990_000 becomes 4.99.
                val selectedPrice = phase.priceAmountMicros / 1_000_000.0
                // The BigDecimal is built from the double's string so that it holds the short
                // decimal text, e.g. 4.99, rather than the exact binary value of the double.
                val selectedBigDecimal = BigDecimal(selectedPrice.toString())
                // Truncates to two decimals, so 4.999 is shown as 4.99 and never rounded up.
                val roundedSelected = roundDecimal(selectedBigDecimal, 2, RoundingMode.DOWN, ",", ".")
                binding.tvBilled.text = getString(
                    R.string.label_price_per_period_billed_period,
                    "$currencySymbol$roundedSelected",
                    AppUtils.getPeriodLabelLowercase(requireContext(), subscriptionPeriod(details)),
                    AppUtils.getPeriodDisplayName(requireContext(), subscriptionPeriod(details))
                )

                // Price per week for the selected period
                val weeklyPrice = when (AppUtils.getPeriodLabelLowercase(requireContext(), subscriptionPeriod(details) ?: "month")) {
                    "month" -> {
                        // E.g. 9.99 / 4 = 2.4975, truncated to 2.49.
                        val weekly = selectedPrice / 4
                        val weeklyBigDecimal = BigDecimal(weekly.toString())
                        roundDecimal(weeklyBigDecimal, 2, RoundingMode.DOWN, ",", ".")
                    }
                    "year" -> {
                        // E.g. 49.99 / 52 ≈ 0.9613, truncated to 0.96.
                        val weekly = selectedPrice / 52
                        val weeklyBigDecimal = BigDecimal(weekly.toString())
                        roundDecimal(weeklyBigDecimal, 2, RoundingMode.DOWN, ",", ".")
                    }
                    else -> {
                        // For other periods the full price is shown without splitting it into
                        // weeks.
                        val defaultPriceBigDecimal = BigDecimal(selectedPrice.toString())
                        roundDecimal(defaultPriceBigDecimal, 2, RoundingMode.DOWN, ",", ".")
                    }
                }

                binding.tvWeekly.text = "$currencySymbol$weeklyPrice"

                // The discount label is visible only when the priced product is yearly.
                binding.tvDiscount.isVisible = AppUtils.getPeriodLabelLowercase(requireContext(), subscriptionPeriod(details) ?: "month") == "year"
                referenceProductDetails?.let { refDetails ->
                    val referencePhase = refDetails.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()

                    referencePhase?.let {
                        val referencePrice = it.priceAmountMicros / 1_000_000.0
                        // Compares the formatted weekly price string with the reference product's
                        // full price in units.
                        val discountPercent = AppUtils.calculateDiscountPercent(weeklyPrice, referencePrice)
                        // Set only when the reference product has a pricing phase; otherwise the
                        // label keeps its previous text.
                        binding.tvDiscount.text = getString(R.string.label_now_n_off, discountPercent)
                    }
                }
            }
        }
    }

}
