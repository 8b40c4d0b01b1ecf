/*
 * Shows a two-plan subscription paywall and drives purchase, restore and navigation from the
 * billing view model's paywall states. onViewCreated wires the clicks and collects
 * paywallStateStream; each state goes to handleState, which fills the plan cards and bottom sheet
 * when a NormalPaywallState arrives. The last product of the paywall is the top card and the first
 * product is the bottom card; the chosen card's id is kept in selectedProductId, which
 * purchaseSelectedProduct and the purchase tracking both match against. The loading dialog from
 * DialogManager is shown on LoadingState and dismissed on every other state and in onPause.
 */
package com.daltaza.editor.ui.fragment.billing

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsHolder
import app.billing.ui.BillingFragment5Args
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.PaywallState
import app.billing.ui.SuccessState
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentBilling6Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.utils.SubPeriod
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.startButtonShineAnimation
import common.eventBundle
import com.daltaza.editor.utils.logError as log
import common.roundDecimal
import app.editor.ui.AppConfig
import app.util3.AppUtils.Companion.calculateDiscountPercent as calculateDiscount
import app.util3.AppUtils.Companion.getCurrencySymbol
import app.util3.AppUtils.Companion.getPeriodDisplayName
import app.util3.AppUtils.Companion.getPeriodLabelLowercase
import extensions.getSubscriptionPeriod
import extensions.loadImageWithAnimation
import ui.helpers.UiUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracking.trackPurchase
import java.math.BigDecimal
import java.math.RoundingMode

class BillingFragment6 :
    BaseBillingFragment<FragmentBilling6Binding, BillingViewModel>() {
    val navArgs: BillingFragment5Args by navArgs()
    private val args: BillingFragment5Args by navArgs()

    companion object {
        const val dummyZero = 0
    }

    /**
     * Reports the open paywall as closed, brings the system bars back and dismisses any loading
     * dialog; failures from dismissing are logged, not thrown.
     */
    override fun onPause() {
        super.onPause()
        paywall?.let {
            Caltalia.paywallClosed(it)
        }
        UiUtils.showSystemBars(this)
        try {
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            log(e, "LoadingDialog")
        }
    }

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Holds the productId of the chosen card; empty until updatePlanSelection runs, and the string
     * "null" if that call got null details.
     */
    private var selectedProductId: String = ""
    /**
     * Set only from a NormalPaywallState; until then the card clicks and purchaseSelectedProduct
     * do nothing useful.
     */
    private var paywall4: CaltaliaPaywall? = null
    /**
     * Defaults that are replaced by the periods of the last (top) and first (bottom) products when
     * the paywall arrives.
     */
    var topPeriod: SubPeriod = SubPeriod.Week
    var bottomPeriod: SubPeriod = SubPeriod.Year

    override fun onResume() {
        super.onResume()
        // Hides the confirmation sheet each time the screen comes back, so it is not left open
        // after leaving the screen.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val videoUri: Uri by lazy {
        Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video}")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        sourceScreen = args.previousScreen

        // Arrival from the style preparation screen asks the view model for a different paywall
        // before the state stream is collected.
        if (sourceScreen == "style_preparing") {
            viewModel.setPaywall("onb_second_paywall")
        }

        // setBackground may never return when it cycles images, so it runs last in this coroutine
        // and stops only when lifecycleScope is cancelled.
        lifecycleScope.launch {
            startButtonShineAnimation(lifecycleScope, binding.ivShine, binding.btnMakePurchaseBilling)
            UiUtils.onPaywallOpened(navArgs.placement + viewModel.getPaywallType().toInt())

            binding.btnSub.visibility = View.GONE
            UiUtils.hideSystemBars(this@BillingFragment6)
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer.bottomSheet)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior?.isHideable = true

            setBackground()
        }

        binding.btnSub.setOnClickListener {
        }

        // The skip button appears after a short delay
        lifecycleScope.launch {
            delay(3000)
            binding.skipBillingButton.setVisible()
        }

        binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
            navigateNext(
                selectedStyles = navArgs.stylesList,
                desiredScreen = navArgs.previousScreen,
                hasPremium = true,
            )
        }
        binding.tvTermsBilling.setOnClickListener {
            openTermsOfUse()
        }
        binding.tvPrivacyBilling.setOnClickListener {
            openPrivacyPolicy()
        }
        binding.tvRestoreBilling.setOnClickListener {
            viewModel.restorePurchases(requireActivity())
        }
        // The bottom card maps to the first product and the top card to the last, matching the
        // order used in handleState.
        binding.itemBottom.root.setOnClickListener {
            val productDetails = paywall4?.products?.firstOrNull()?.productDetails
            updatePlanSelection(productDetails, bottomPeriod)
        }
        binding.itemTop.root.setOnClickListener {
            val productDetails = paywall4?.products?.lastOrNull()?.productDetails
            updatePlanSelection(productDetails, topPeriod)
        }

        binding.bottomSheetContainer.ivClose.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.bottomSheetContainer.tvTermsBilling.setOnClickListener {
            openTermsOfUse()
        }
        binding.bottomSheetContainer.tvPrivacyBilling.setOnClickListener {
            openPrivacyPolicy()
        }

        binding.bottomSheetContainer.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

            purchaseSelectedProduct()
        }

        // Buying the plan that matches the last product opens the bottom sheet as a confirmation
        // step; any other selection is bought at once.
        binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            if (selectedProductId == paywall?.products?.lastOrNull()?.productDetails?.productId.toString()) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                purchaseSelectedProduct()
            }
        }

        // The source is read once here, so every state handled below reports the same screen in
        // its analytics event.
        val source = sourceScreen
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of a state if a newer one arrives before it
            // finishes.
            viewModel.paywallStateStream.collectLatest { state ->
                handleState(state, source)
            }
        }
    }

    /**
     * Looks up the product whose id equals selectedProductId and buys it with the first offer
     * token of its first offer; nothing is bought if no id matches. Both cards are disabled during
     * the purchase and re-enabled by the Loading or Error state.
     */
    private fun purchaseSelectedProduct() {
        paywall4?.let { paywall ->
            paywall.products?.forEach { product ->
                if (product.productId == selectedProductId) {
                    binding.itemBottom.root.isEnabled = false
                    binding.itemTop.root.isEnabled = false
                    viewModel.makePurchase(requireActivity(), product, product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken)
                }
            }
        }
    }

    /**
     * Marks a card as selected by comparing the given period with topPeriod and bottomPeriod, so
     * if both products share one period both cards show as selected. The auto-renew note is
     * visible only for the bottom period, with its period name taken from the product's
     * subscription period.
     */
    fun updatePlanSelection(
        productDetails: ProductDetails?,
        period: SubPeriod,
    ) {
        selectedProductId = productDetails?.productId.toString()

        binding.itemTop.clContainer.isSelected = (period == topPeriod)
        binding.itemBottom.clContainer.isSelected = (period == bottomPeriod)

        binding.itemTop.tvPriceMonthly.isSelected = (period == topPeriod)
        binding.itemBottom.tvPriceMonthly.isSelected = (period == bottomPeriod)

        binding.itemTop.tvTitle.isSelected = (period == topPeriod)
        binding.itemBottom.tvTitle.isSelected = (period == bottomPeriod)

        binding.itemTop.tvPerWeek.isSelected = (period == topPeriod)
        binding.itemBottom.tvPerWeek.isSelected = (period == bottomPeriod)

        binding.tvCancelAnytime.visibility = if (period == bottomPeriod) View.VISIBLE else View.INVISIBLE

        val billed = productDetails?.subscriptionPeriod()

        binding.tvCancelAnytime.text = getString(R.string.label_billed_x_cancel_at_any_time_auto_renewed, getPeriodDisplayName(requireContext(), billed))
    }

    /**
     * With generated paywalls on and images available, the video view is hidden and each image,
     * with its title, is shown for 3000 ms, looping endlessly; delay lets the loop end when the
     * scope is cancelled. Otherwise the video URI is drawn into the image view before the first
     * frame and the video view plays it.
     */
    private suspend fun setBackground() {
        val images = viewModel.paywallBgRepository.getBgImages()

        val weaveTextUser = AppConfig.isPaywallGenerated() && images.isNotEmpty()

        if (weaveTextUser) {
            binding.backgroundVideoView.visibility = View.GONE
            // Cycle through the background images endlessly
            while (true) {
                images.forEach { image ->
                    binding.tvTitlePaywall.text = getString(image.title)
                    binding.ivBackground.loadImageWithAnimation(image.imageUrl)
                    delay(3000)
                }
            }
        } else {
            val ivBackground = binding.ivBackground
            ivBackground.doOnPreDraw {
                Glide.with(this).load(videoUri).into(ivBackground)
            }
            UiUtils.setupVideoView(binding.backgroundVideoView, videoUri)
        }
    }

    /**
     * Maps each paywall state to the UI. The loading dialog is dismissed in every branch except
     * LoadingState, with failures only logged.
     */
    private suspend fun handleState(
        state: PaywallState,
        source: String,
    ) {
        when (state) {
            is LoadingState -> {
                // Cards are re-enabled here so a fresh load after a purchase attempt leaves them
                // clickable.
                binding.itemBottom.root.isEnabled = true
                binding.itemTop.root.isEnabled = true

                DialogManager.showLoadingDialog(requireActivity()) {
                }
            }

            is ErrorState -> {
                binding.itemBottom.root.isEnabled = true
                binding.itemTop.root.isEnabled = true
                try {
                    DialogManager.dialog.dismiss()
                } catch (e: Exception) {
                    log(e, "LoadingDialog")
                }

                val message = getString(R.string.message_no_active_subscription)
                showError(message)
            }

            is SuccessState -> {
                try {
                    DialogManager.dialog.dismiss()
                } catch (e: Exception) {
                    log(e, "LoadingDialog")
                }

                // A restore success shows its message through showError and then the same
                // completion dialog as a purchase.
                showError(getString(R.string.message_subscription_has_been_restored))
                lifecycleScope.launch { showSuccessDialog() }
            }

            is EmptyState -> {
                try {
                    DialogManager.dialog.dismiss()
                } catch (e: Exception) {
                    log(e, "LoadingDialog")
                }
            }

            // IdleState is treated as a finished purchase: the selected product is tracked, a
            // subscription event named from the source and the analytics prefix is logged, and the
            // completion dialog is shown.
            IdleState -> {
                try {
                    DialogManager.dialog.dismiss()
                } catch (e: Exception) {
                    log(e, "LoadingDialog")
                }
                paywall4?.let { paywall ->
                    paywall.products?.forEach { product ->
                        if (product.productId == selectedProductId) {
                            trackPurchase(product)
                        }
                    }
                }
                val eventName = getString(R.string.event_user_subscription, source, getAnalyticsPrefix())
                AnalyticsHolder.analytics.logEvent(eventBundle("item", 1), eventName)
                lifecycleScope.launch { showSuccessDialog() }
            }

            is NormalPaywallState -> {
                paywall4 = state.paywall
                try {
                    DialogManager.dialog.dismiss()
                } catch (e: Exception) {
                    log(e, "LoadingDialog")
                }

                // The top period comes from the last product and the bottom period from the first;
                // an empty product list leaves the defaults.
                state.paywall?.let {
                    it.products?.lastOrNull()?.let { product ->
                        topPeriod = product.getSubscriptionPeriod()
                    }
                }
                state.paywall?.let {
                    it.products?.firstOrNull()?.let { product ->
                        bottomPeriod = product.getSubscriptionPeriod()
                    }
                }

                val mostPopularProductDetails = state.paywall?.products?.lastOrNull()?.productDetails
                val bottomProductDetails = state.paywall?.products?.firstOrNull()?.productDetails

                binding.itemTop.tvTitle.text =
                    getString(R.string.label_welcome_offer_plan)
                binding.bottomSheetContainer.tvBilled.text =
                    getString(
                        R.string.label_billed_x_cancel_at_any_time,
                        getPeriodDisplayName(requireContext(), mostPopularProductDetails?.subscriptionPeriod()),
                    )

                // The currency symbol for the top card and sheet is derived from the top product's
                // currency code only.
                val currencySymbol = getCurrencySymbol(mostPopularProductDetails?.priceCurrencyCode())

                mostPopularProductDetails?.let { details ->
                    details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { phase ->
                        binding.itemTop.tvPerWeek.text =
                            getString(R.string.label_per) + " " +
                                    getPeriodLabelLowercase(requireContext(), bottomProductDetails?.subscriptionPeriod() ?: "month") + " " + getString(R.string.label_love_smile_emoji)

                        // The bottom product's period decides how the top product's first phase
                        // price is spread: if it reads "month" the price is divided by 12,
                        // otherwise by 52. For example 59,990,000 micros is 59.99, giving 4.999…
                        // per month, passed to roundDecimal with two places and RoundingMode.DOWN,
                        // or 1.1536… per week.
                        val isMonthly = getPeriodLabelLowercase(requireContext(), bottomProductDetails?.subscriptionPeriod() ?: "month") == "month"
                        val priceMicros = phase.priceAmountMicros
                        // Price per month spread over 12 months, otherwise per week over 52 weeks
                        val pricePerPeriod = if (isMonthly) {
                            roundDecimal(BigDecimal((priceMicros.toDouble() / 1000000 / 12).toString()), 2, RoundingMode.DOWN, ",", ".")
                        } else {
                            roundDecimal(BigDecimal((priceMicros.toDouble() / 1000000 / 52).toString()), 2, RoundingMode.DOWN, ",", ".")
                        }
                        // The full price uses the same micros-to-units conversion without
                        // spreading, so 59,990,000 micros becomes 59.99.
                        val fullPrice = roundDecimal(BigDecimal((priceMicros / 1000000.0).toString()), 2, RoundingMode.DOWN, ",", ".")

                        val tvPerYer = binding.bottomSheetContainer.tvPerYer
                        tvPerYer.text = getString(
                            R.string.label_just_n_per_period,
                            currencySymbol + fullPrice,
                            getPeriodLabelLowercase(requireContext(), details.subscriptionPeriod()),
                        )
                        binding.itemTop.tvPriceMonthly.text = currencySymbol + pricePerPeriod
                        binding.bottomSheetContainer.tvWeekly.text =
                            currencySymbol + pricePerPeriod + " / " + getPeriodLabelLowercase(requireContext(), bottomProductDetails?.subscriptionPeriod())

                        // The discount badge and sheet text compare the spread top price with the
                        // bottom product's first phase price in whole units; they keep their
                        // previous text if the bottom product has no pricing phase.
                        bottomProductDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { bottomPhase ->
                            val bottomPrice = bottomPhase.priceAmountMicros / 1000000.0
                            binding.itemTop.tvDiscount.text =
                                getString(R.string.label_save_n_percents_float, calculateDiscount(pricePerPeriod, bottomPrice))
                            binding.bottomSheetContainer.tvSave.text =
                                getString(R.string.label_you_save, calculateDiscount(pricePerPeriod, bottomPrice))
                        }
                    }
                }
                // The badge is shown on the top card even if no discount text was set above.
                binding.itemTop.tvDiscount.setVisible()

                val bottomDetails = state.paywall?.products?.firstOrNull()?.productDetails
                // A missing bottom period falls back to "month", so the bottom card then reads as
                // monthly access.
                binding.itemBottom.tvTitle.text =
                    if (getPeriodLabelLowercase(requireContext(), bottomDetails?.subscriptionPeriod() ?: "month") == "month") {
                        getString(R.string.label_monthly_access_lowercase)
                    } else {
                        getString(R.string.label_weekly_access_lowercase)
                    }
                binding.itemBottom.tvPerWeek.text =
                    getString(R.string.label_per) + " " +
                            getPeriodLabelLowercase(requireContext(), bottomDetails?.subscriptionPeriod() ?: "month")

                val bottomCurrencySymbol = getCurrencySymbol(bottomDetails?.priceCurrencyCode())
                // The bottom card shows the first phase price of the first product in full,
                // without spreading.
                bottomDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { phase ->
                    val price = roundDecimal(BigDecimal((phase.priceAmountMicros.toDouble() / 1000000).toString()), 2, RoundingMode.DOWN, ",", ".")
                    binding.itemBottom.tvPriceMonthly.text = bottomCurrencySymbol + price
                }
                binding.itemBottom.tvDiscount.setGone()
                // Set initial state

                updatePlanSelection(state.paywall?.products?.lastOrNull()?.productDetails, topPeriod)
                BaseBillingFragment.animatePurchaseButton(binding.btnMakePurchaseBilling)
                onPaywallReceived(state)
            }
            is BooleanState -> {
                try {
                    DialogManager.dialog.dismiss()
                } catch (e: Exception) {
                    log(e, "LoadingDialog")
                }
                // A true value shows the no-network text; false shows the generic error text.
                showError(getString(if (state.value) R.string.label_no_network_subtitle else R.string.message_error))
            }
        }
    }

    /**
     * Not cancelable, so the dialog stays until OK, which leaves the paywall through
     * handleSubscribedNavigation with the nav args as a non-skip exit.
     */
    private suspend fun showSuccessDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.apply {
            setTitle(resources.getString(R.string.label_done))
            setMessage(resources.getString(R.string.label_purchase_completed))
            setCancelable(false)
            setPositiveButton(resources.getString(R.string.label_ok)) { _, _ ->
                handleSubscribedNavigation(
                    stylesList = navArgs.stylesList,
                    previousScreen = navArgs.previousScreen,
                    isSkip = false,
                )
            }
        }.show()
    }
}
