/*
 * Shows a two-plan subscription paywall and runs the purchase flow from one stream of paywall
 * states. onViewCreated picks a paywall key from the source screen and collects
 * viewModel.paywallStateStream. Each state shows or dismisses the shared loading dialog and
 * reports messages. NormalPaywallState stores the paywall and fills the top and bottom cards from
 * the first and last products. selectPeriod keeps selectedProductId and the card highlighting in
 * step, and the purchase button buys the product whose id matches it. SuccessState and IdleState
 * both end in a dialog whose OK button navigates on.
 */
package com.daltaza.editor.ui.fragment.billing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentBilling7Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.utils.SubPeriod
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setInvisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.startButtonShineAnimation
import app.billing.ui.BillingFragment4Args
import app.billing.ui.PaywallState
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import app.util3.AppUtils
import analytics.AnalyticsHolder
import common.BundleArgs
import dialogs.AlertDialogBuilder
import tracking.PurchaseTracker
import ui.helpers.UiUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BillingFragment7 : BaseBillingFragment<FragmentBilling7Binding,BillingViewModel>(){
    /**
     * Paywall from the latest NormalPaywallState. It stays null until one arrives, so before then
     * the card taps pass a null product and the purchase button finds nothing to buy.
     */
    private var paywall5 :CaltaliaPaywall? = null
    /**
     * Product id written by selectPeriod and matched by the purchase button and IdleState
     * tracking. It starts empty. A null product is stored as the text "null" through toString().
     */
    private var selectedProductId: String = ""

    companion object {
        const val placeholderZero = 0
    }

    /**
     * Supplies previousScreen, placement, stylesList and isPremiumStyle for analytics and for both
     * navigation exits.
     */
    val navArgs: BillingFragment4Args by navArgs()
    /**
     * Period of the first product, taken from AppUtils.getSubscriptionPeriod when a paywall
     * arrives. It stays Week until then.
     */
    var topPeriod: SubPeriod =
        SubPeriod.Week
    /**
     * Period of the last product, Year until a paywall arrives. selectPeriod compares against both
     * periods, so if the two are equal both cards highlight together.
     */
    var bottomPeriod: SubPeriod =
        SubPeriod.Year
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handleSourceScreen must run before sourceScreen is read below. Only these two values
        // choose a named paywall; any other value leaves setPaywall uncalled.
        handleSourceScreen(navArgs.previousScreen)
        if (sourceScreen == "last_onboarding_story"){
            viewModel.setPaywall("onb_first_paywall")
        }else if (sourceScreen == "style_preparing"){
            viewModel.setPaywall("onb_second_paywall")
        }
        // Captured once so the IdleState analytics event uses the source screen as it was when the
        // view was created.
        val screen = sourceScreen
        // Tied to viewLifecycleOwner, so collection stops with the view. collectLatest cancels a
        // still-running handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paywallStateStream.collectLatest { state ->
                when (state) {

                    is LoadingState -> {
                        DialogManager.showLoadingDialog(requireActivity()) {}
                        binding.itemBottom.root.isEnabled = true
                        binding.itemTop.root.isEnabled = true

                    }

                    is SuccessState -> {
                        try {
                            // Every non-loading branch dismisses the shared DialogManager.dialog
                            // inside try/catch, so a failed dismiss is logged instead of thrown.
                            DialogManager.dialog.dismiss()
                        }catch (e : Exception){
                            BundleArgs.logError(e, "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_subscription_has_been_restored))

                        // Launched on the fragment's lifecycleScope rather than the view's, and
                        // shown after the restored message.
                        lifecycleScope.launch {
                            showSuccessDialog()
                        }
                    }

                    is ErrorState -> {
                        // Re-enables the plan cards that the purchase button disabled, so the user
                        // can choose again after a failure.
                        binding.itemBottom.root.isEnabled = true
                        binding.itemTop.root.isEnabled = true
                        try {
                            DialogManager.dialog.dismiss()
                        }catch (e : Exception){
                            BundleArgs.logError(e, "LoadingDialog")
                        }

                        showMessage(getString(R.string.message_no_active_subscription))
                    }

                    is EmptyState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        }catch (e : Exception){
                            BundleArgs.logError(e, "LoadingDialog")
                        }

                    }

                    is BooleanState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        }catch (e : Exception){
                            BundleArgs.logError(e, "LoadingDialog")
                        }

                        // true selects the no-network subtitle; false selects the generic error
                        // message.
                        val message = if (state.value) getString(R.string.label_no_network_subtitle)
                        else getString(R.string.message_error)
                        showMessage(message)
                    }

                    IdleState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        }catch (e : Exception){
                            BundleArgs.logError(e, "LoadingDialog")
                        }
                        // Only the product whose id equals selectedProductId is tracked. If none
                        // matches, nothing is tracked, but the analytics event and the success
                        // dialog still follow.
                        paywall5?.products?.forEach { product ->
                            if (product.productId == selectedProductId) {
                                PurchaseTracker.trackPurchase(product)
                            }
                        }
                        // The event name is formatted from the captured screen and
                        // getSourceScreenName(). The bundle carries item = 1.
                        val eventName = getString(R.string.event_user_subscription, screen, getSourceScreenName())
                        val bundle = Bundle()
                        bundle.putInt("item", 1)
                        AnalyticsHolder.getAnalytics().logEvent(bundle, eventName)
                        lifecycleScope.launch {
                            showSuccessDialog()
                        }
                    }

                    is NormalPaywallState -> {
                        // Stored first, so later card taps and the purchase button work against
                        // this paywall.
                        paywall5 = state.paywall
                        try {
                            DialogManager.dialog.dismiss()
                        }catch (e : Exception){
                            BundleArgs.logError(e, "LoadingDialog")
                        }
                        // The first product drives the top card and topPeriod, and the last
                        // product drives the bottom card and bottomPeriod. With a single product,
                        // both cards come from it.
                        state.paywall?.products?.firstOrNull()?.let {
                            topPeriod = AppUtils.getSubscriptionPeriod(it)
                        }

                        state.paywall?.products?.lastOrNull()?.let {
                            bottomPeriod = AppUtils.getSubscriptionPeriod(it)
                        }
                        val productTopDetails = state.paywall?.products?.firstOrNull()?.productDetails
                        val productBottomDetails =
                            state.paywall?.products?.lastOrNull()?.productDetails

                        // The title is fixed text and is not derived from topPeriod.
                        binding.itemTop.tvTitle.text = getString(R.string.label_yearly_plan)

                        // A null symbol becomes empty, so the prices then show without one.
                        val symbol: String = AppUtils.getCurrencySymbol(productTopDetails?.priceCurrencyCode()).orEmpty()


                        // Prices come from the last pricing phase of the last subscription offer.
                        // If any link is missing, the top price texts and discount are left
                        // untouched.
                        productTopDetails?.subscriptionOfferDetails
                            ?.lastOrNull()
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.lastOrNull()
                            ?.let { topPhase ->

                                binding.itemTop.tvPerWeek.text = "${getString(R.string.label_per)} ${AppUtils.getPeriodLabelLowercase(requireContext(), productBottomDetails?.subscriptionPeriod() ?: "month")}"

                                // Top price split per month when the bottom plan is monthly, otherwise per week
                                val pricePerWeekRaw = topPhase.priceAmountMicros / 1_000_000.0 / if (AppUtils.getPeriodLabelLowercase(requireContext(), productBottomDetails?.subscriptionPeriod() ?: "month") == "month") 12 else 52
                                // Worked example: 59,990,000 micros is 59.99. Against a monthly
                                // bottom plan it is divided by 12, giving 4.99916…, which
                                // RoundingMode.DOWN truncates to two decimals, 4.99. Against any
                                // other bottom period it is divided by 52, giving 1.1536…, which
                                // becomes 1.15.
                                val pricePerWeek = BundleArgs.formatPrice(
                                    BigDecimal(pricePerWeekRaw.toString()),
                                    2,
                                    RoundingMode.DOWN,
                                    ",",
                                    "."
                                )

                                // Normal price
                                val origin = BundleArgs.formatPrice(
                                    BigDecimal((topPhase.priceAmountMicros / 1_000_000.0).toString()),
                                    2,
                                    RoundingMode.DOWN,
                                    ",",
                                    "."
                                )
                                // The full price puts the symbol after the amount, while
                                // tvPriceMonthly puts it before.
                                binding.itemTop.tvFullPrise.text = "$origin$symbol"

                                val topPriceFormatted = "$symbol$pricePerWeek"


                                binding.itemTop.tvPriceMonthly.text = topPriceFormatted
                                productBottomDetails?.subscriptionOfferDetails
                                    ?.lastOrNull()
                                    ?.pricingPhases
                                    ?.pricingPhaseList
                                    ?.lastOrNull()
                                    ?.let { bottomPhase ->


                                        val bottomPriceNum = bottomPhase.priceAmountMicros / 1_000_000.0

                                        // Set only when the bottom product also has a final
                                        // pricing phase. It compares the formatted per-unit top
                                        // price string with the raw bottom price.
                                        binding.itemTop.tvDiscount.text = getString(
                                            R.string.label_now_n_off,
                                            AppUtils.calculateDiscountPercent(pricePerWeek, bottomPriceNum)
                                        )
                                    }

                            }
                        // Made visible whether or not the price texts above were filled.
                        binding.itemTop.tvFullPrise.setVisible()
                        binding.itemTop.tvDiscount.setVisible()

                        // The bottom title and the per label follow the bottom product's period.
                        // The string "month" is passed when the details or period are missing.
                        binding.itemBottom.tvTitle.text = if (AppUtils.getPeriodLabelLowercase(requireContext(), productBottomDetails?.subscriptionPeriod() ?: "month") == "month") getString(R.string.label_monthly_plan) else getString(
                            R.string.label_weekly_plan)

                        // This symbol is taken from the bottom product's own currency, not from
                        // the top product's.
                        val bottomSymbol : String = AppUtils.getCurrencySymbol(productBottomDetails?.priceCurrencyCode()).orEmpty()

                        binding.itemBottom.tvPerWeek.text = "${getString(R.string.label_per)} ${AppUtils.getPeriodLabelLowercase(requireContext(), productBottomDetails?.subscriptionPeriod() ?: "month")}"

                        productBottomDetails?.subscriptionOfferDetails
                            ?.lastOrNull()
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.lastOrNull()
                            ?.let { bottomPhase ->
                                val priceMonthly = BundleArgs.formatPrice(
                                    BigDecimal((bottomPhase.priceAmountMicros / 1_000_000.0).toString()),
                                    2,
                                    RoundingMode.DOWN,
                                    ",",
                                    "."
                                )

                                // The bottom card shows its full billed price with the symbol
                                // first, with no per-unit split.
                                binding.itemBottom.tvPriceMonthly.text = "$bottomSymbol$priceMonthly"


                            }

                        // The bottom card never shows a full price or a discount.
                        binding.itemBottom.tvFullPrise.setGone()
                        binding.itemBottom.tvDiscount.setInvisible()

                        // The top plan is preselected each time a paywall arrives, so
                        // selectedProductId becomes the first product's id.
                        selectPeriod(state.paywall?.products?.firstOrNull()?.productDetails, topPeriod)
                        val btnMakePurchaseBilling = binding.btnMakePurchaseBilling
                        btnMakePurchaseBilling.animatePulse()

                        // Runs after both cards and the selection are filled.
                        onPaywallReceived(state)
                    }

                    is PaywallState.WeeklyPaywallState -> {}
                }
            }
        }

        binding.apply {
            UiUtils.hideSystemBars(this@BillingFragment7)
            UiUtils.logFragmentVisit(navArgs.placement+viewModel.getPaywallType().toInt())
            startButtonShineAnimation(lifecycleScope, ivShine, btnMakePurchaseBilling)
            btnSub.visibility = View.GONE
            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)
            UiUtils.hideSystemBars(this@BillingFragment7)

            // Card taps reselect from the stored paywall5. Highlighting follows the period
            // argument even when no product is available yet.
            itemBottom.root.setOnClickListener {
                selectPeriod(
                    paywall5?.products?.lastOrNull()?.productDetails,
                    bottomPeriod
                )
            }
            itemTop.root.setOnClickListener {

                selectPeriod(
                    paywall5?.products?.firstOrNull()?.productDetails,
                    topPeriod
                )
            }
            btnSub.setOnClickListener {
                UiUtils.forceCrash()


            }

            // The skip button appears after three seconds unless the fragment's lifecycle ends
            // first.
            lifecycleScope.launch {
                delay(3000L)
                skipBillingButton.setVisible()
            }

            skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
                // Skipping uses navigateNext with the same arguments that the success dialog
                // passes to handleSubscribedNavigation.
                navigateNext(navArgs.stylesList, navArgs.previousScreen, navArgs.isPremiumStyle)
            }
            tvTermsBilling.setOnClickListener {

                val url = getString(R.string.url_term_of_use)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = url.toUri()
                }
                startActivity(intent)
            }

            tvPrivacyBilling.setOnClickListener {
                val url = getString(R.string.url_privacy_policy)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = url.toUri()
                }
                startActivity(intent)
            }

            tvRestoreBilling.setOnClickListener {

                // Nothing is handled here; the collector above reacts to whatever state the
                // restore produces.
                viewModel.restorePurchase()
            }


            // Only the product matching selectedProductId starts a purchase. The cards are
            // disabled first so the selection cannot change mid-purchase; ErrorState re-enables
            // them. The offer token comes from the last offer, the same one whose price was
            // displayed, and is null when the product has no offers.
            btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
                paywall5?.products?.forEach {
                    if (it.productId == selectedProductId) {
                        itemBottom.root.isEnabled = false
                        itemTop.root.isEnabled = false
                        viewModel.makePurchase(
                            requireActivity(),
                            it,
                            it.productDetails?.subscriptionOfferDetails?.lastOrNull()?.offerToken
                        )
                    }
                }


            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This uses the inherited paywall property, not paywall5. It is reported closed on every
        // pause, and the loading dialog is dismissed so it does not outlive the screen.
        paywall?.let { Caltalia.paywallClosed(it) }
        try {
            DialogManager.dialog.dismiss()
        }catch (e : Exception){
            BundleArgs.logError(e, "LoadingDialog")
        }
    }

    /**
     * Highlighting compares period with topPeriod and bottomPeriod rather than looking at which
     * product was passed. The billed text is then rebuilt from the passed product; a null product,
     * or one without a final pricing phase, leaves tvBilled unchanged.
     */
    fun selectPeriod(p: ProductDetails?, period: SubPeriod) {
        selectedProductId = p?.productId.toString()

        binding.itemTop.clContainer.isSelected = (period == topPeriod)
        binding.itemBottom.clContainer.isSelected = (period == bottomPeriod)

        binding.itemTop.checkbox.isChecked = (period == topPeriod)
        binding.itemBottom.checkbox.isChecked = (period == bottomPeriod)

        binding.itemTop.tvPriceMonthly.isSelected = (period == topPeriod)
        binding.itemBottom.tvPriceMonthly.isSelected = (period == bottomPeriod)
        binding.itemTop.tvFullPrise.isSelected = (period == topPeriod)
        binding.itemBottom.tvFullPrise.isSelected = (period == bottomPeriod)

        binding.itemTop.tvTitle.isSelected = (period == topPeriod)
        binding.itemBottom.tvTitle.isSelected = (period == bottomPeriod)

        binding.itemTop.tvPerWeek.isSelected = (period == topPeriod)
        binding.itemBottom.tvPerWeek.isSelected = (period == bottomPeriod)

        if (p != null) {
            p.subscriptionOfferDetails
                ?.lastOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.lastOrNull()
                ?.let { phase ->


                    val symbol = AppUtils.getCurrencySymbol(p.priceCurrencyCode())

                    // Same last-phase price as the cards, truncated to two decimals: 4,990,000
                    // micros becomes 4.99 after the symbol.
                    val priceText = "$symbol${
                        BundleArgs.formatPrice(BigDecimal((phase.priceAmountMicros / 1_000_000.0).toString()), 2, RoundingMode.DOWN, ",", ".")
                    }"
                    // Filled with the price text, the lowercase period label and the period
                    // display name, both derived from the product's subscriptionPeriod().
                    binding.tvBilled.text = getString(R.string.label_price_per_period_billed_period, priceText, AppUtils.getPeriodLabelLowercase(requireContext(), p.subscriptionPeriod()), AppUtils.getPeriodDisplayName(requireContext() , p.subscriptionPeriod()))

                }
        }
    }
    /**
     * Shown from both SuccessState and IdleState. Navigation happens only when the user presses
     * OK, through handleSubscribedNavigation with the navigation arguments.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialogBuilder(requireContext())
        builder.setTitle(resources.getString(R.string.label_done))
        builder.setMessage(resources.getString(R.string.label_purchase_completed))
        builder.buildLayout()
        builder.setPositiveButton(
            resources.getString(R.string.label_ok)
        ) { _, _ ->
            handleSubscribedNavigation(navArgs.stylesList, navArgs.previousScreen, navArgs.isPremiumStyle)
        }
        builder.show()
    }
}
