/*
 * Shows a subscription paywall, driven by the view model's paywall state stream, and turns taps
 * into purchase, restore, skip and link actions. onViewCreated wires the buttons and then collects
 * paywallStateStream. LoadingState shows a dialog, and every other state dismisses it.
 * NormalPaywallState stores the paywall in paywall3 and renders its prices. showWelcomeOfferPrice
 * (last product) and showRegularPrice (first product) fill the price views and set
 * selectedProductId. The purchase button and the post-purchase tracking both match the paywall's
 * products against that ID. onDestroyView restores the system bars hidden at start and closes any
 * loading dialog.
 */
package com.daltaza.editor.ui.fragment.billing

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.billing.ui.BillingDialogClickListener
import app.billing.ui.BillingFragment5Args
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import app.editor.ui.AppConfig
import app.util3.AppUtils
import app.util3.AppUtils.Companion.getCurrencySymbol
import app.util3.AppUtils.Companion.getPeriodDisplayName
import app.util3.AppUtils.Companion.getPeriodLabelLowercase
import analytics.AnalyticsHolder
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentBilling5Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.utils.SubPeriod
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setInvisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.startButtonShineAnimation
import common.BundleArgs
import com.daltaza.editor.utils.logError
import app.util.AppUtils.Companion.isPaywallGenerated
import ui.helpers.UiUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracking.PurchaseTracker
import com.android.billingclient.api.ProductDetails
import java.math.RoundingMode
import java.util.Locale
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BillingFragment5 : BaseBillingFragment<FragmentBilling5Binding, BillingViewModel>() {
    private val paywallArgs: BillingFragment5Args by navArgs()
    @JvmField val billingArgs = navArgs<BillingFragment5Args>()
    /**
     * Stays null until the first NormalPaywallState arrives, so a purchase tap before then finds
     * no products and does nothing.
     */
    var paywall3: CaltaliaPaywall? = null
    /**
     * Holds the product ID of whichever plan was rendered last. A null ProductDetails produces the
     * string "null", which matches no product.
     */
    private var selectedProductId = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initSourceScreen(billingArgs.value.previousScreen)
        // Only a fragment opened from "style_preparing" asks the view model for the
        // "onb_second_paywall" paywall; every other source keeps the view model's default.
        if (sourceScreen == "style_preparing")
            viewModel.setPaywall("onb_second_paywall")
        // These steps run in order inside one coroutine, so setBg starts only after the shine
        // animation call and the tracking call have returned. setBg loops until the scope is
        // cancelled.
        lifecycleScope.launch {
            startButtonShineAnimation(lifecycleScope,binding.ivShine,binding.btnMakePurchaseBilling)
            // The open event is tracked with the placement argument combined with the current
            // paywall type number.
            UiUtils.trackPaywallOpen(paywallArgs.placement + viewModel.paywallType.toInt())
            binding.btnSub.visibility = View.GONE
            UiUtils.hideSystemBars(this@BillingFragment5)
             setBg()
        }
        binding.btnSub.setOnClickListener { }

        lifecycleScope.launch {
            // The skip button is revealed only after a 3 second delay. Because the launch uses the
            // fragment's lifecycleScope, the delay is cut short only when the fragment itself is
            // destroyed.
            delay(3000)
            setVisible(binding.skipBillingButton)
        }
        binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
            navigateToNextScreen(
                paywallArgs.stylesList,
                paywallArgs.previousScreen,
                true
            )
        }
        binding.tvTermsBilling.setOnClickListener { openWebPage(webPageUrl = AppConfig.getEndUserAgreement()) }
        binding.tvPrivacyBilling.setOnClickListener { openWebPage(webPageUrl = AppConfig.getPrivacyPolicy()) }
        binding.tvRestoreBilling.setOnClickListener { viewModel.restoreCustomer() }

        binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            // Walks every product and buys the one whose ID equals selectedProductId, using the
            // token of its first subscription offer. That token may be null when the product has
            // no offer details.
            paywall3?.products?.forEach { product ->
                if (product.productId == selectedProductId) {
                    val offerToken = product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    viewModel.makePurchase(
                        requireActivity(),
                        product,
                        offerToken
                    )
                }
            }
        }

        val sourceText = sourceScreen
        // The collection is bound to the view lifecycle, so it stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels any unfinished handling of the previous state. The dialogs
            // launched below run in lifecycleScope, however, so they are not cancelled by a newer
            // state.
            viewModel.paywallStateStream.collectLatest {
                when (it) {
                    is EmptyState -> {
                        try {
                            // Dismissal is wrapped so that any exception, for instance when no
                            // loading dialog was ever shown, is logged and the state handling
                            // continues.
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                    }
                    is ErrorState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_no_active_subscription))
                    }

                    is LoadingState -> {
                        // This is the only state that opens the loading dialog; each of the other
                        // branches closes it.
                        DialogManager.showLoadingDialog(requireActivity()) {}
                    }

                    is NormalPaywallState -> {
                        paywall3 = it.paywall
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // The switch is forced on before prices are drawn, so the welcome offer is
                        // what the user sees first.
                        binding.switchDiscountBilling.isChecked = true
                        // The welcome offer is read from the last product's first pricing phase,
                        // and the regular plan from the first product. With a single product, both
                        // refer to the same entry.
                        val welcomeOfferPricingDetails =
                            it.paywall?.products?.lastOrNull()?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

                        if (welcomeOfferPricingDetails != null) {
                            val welcomeOfferPeriod: SubPeriod =
                                AppUtils.getSubscriptionPeriod(it.paywall?.products?.firstOrNull())
                            // The period is taken from the first product. Example: 59_990_000
                            // micros is 59.99. Monthly gives 59.99 / 12 = 4.999 and formats to
                            // 5.00; weekly gives 59.99 / 52 = 1.1536 and formats to 1.15. With
                            // Locale.US the separator is already a dot.
                            val monthlyCostWelcomeOffer: Double = if (welcomeOfferPeriod == SubPeriod.Month) {
                                String.format(
                                    Locale.US,
                                    "%.2f",
                                    welcomeOfferPricingDetails.priceAmountMicros.toDouble() / 1_000_000 / 12
                                ).replace(",", ".").toDouble()
                            } else {
                                String.format(
                                    Locale.US,
                                    "%.2f",
                                    welcomeOfferPricingDetails.priceAmountMicros.toDouble() / 1_000_000 / 52
                                ).replace(",", ".").toDouble()
                            }

                            val originalPricingDetails =
                                it.paywall?.products?.firstOrNull()?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

                            // The switch label shows a discount only when the first product has a
                            // pricing phase; otherwise it keeps its layout text.
                            if (originalPricingDetails != null) {
                                binding.switchDiscountBilling.text = getString(
                                    R.string.label_billing_switch_label_discount,
                                    AppUtils.calculateDiscountPercent(
                                        monthlyCostWelcomeOffer,
                                        originalPricingDetails.priceAmountMicros.toDouble() / 1_000_000
                                    ),
                                )
                            }
                        }

                        if (binding.switchDiscountBilling.isChecked) {
                            showWelcomeOfferPrice(
                                it.paywall?.products?.lastOrNull()?.productDetails,
                                it.paywall?.products?.firstOrNull()?.productDetails
                            )
                        } else {
                            showRegularPrice(it.paywall?.products?.firstOrNull()?.productDetails)
                        }
                        // The listener captures this emission's paywall, so toggling re-renders
                        // from it. Each new NormalPaywallState replaces the listener with one
                        // bound to the newer paywall.
                        binding.switchDiscountBilling.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                showWelcomeOfferPrice(
                                    it.paywall?.products?.lastOrNull()?.productDetails,
                                    it.paywall?.products?.firstOrNull()?.productDetails
                                )
                            } else {
                                showRegularPrice(it.paywall?.products?.firstOrNull()?.productDetails)
                            }
                        }
                        onPaywallReceived(it)
                    }

                    is BooleanState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // A network failure gets the no-network text; every other failure gets the
                        // generic error text.
                        showMessage(
                            text = getString(
                                if (it.isNetworkError) {
                                    R.string.label_no_network_subtitle
                                } else {
                                    R.string.message_error
                                }
                            )
                        )
                    }

                    is SuccessState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // A restore first shows the restored message and then the same
                        // non-cancelable completion dialog that a purchase shows.
                        showMessage(getString(R.string.message_subscription_has_been_restored))
                        lifecycleScope.launch {
                            val builder = MaterialAlertDialogBuilder(requireContext())
                            builder.setTitle(resources.getString(R.string.label_done))
                            builder.setMessage(resources.getString(R.string.label_purchase_completed))
                            // With cancelling disabled, the dialog closes only through its
                            // positive button, whose listener receives this fragment.
                            builder.setCancelable(false)
                            builder.setPositiveButton(
                                resources.getString(R.string.label_ok),
                                BillingDialogClickListener(this@BillingFragment5)
                            )
                            builder.show()
                        }
                    }

                    IdleState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            logError(e, "LoadingDialog")
                        }
                        // The product is found by the same selectedProductId match the purchase
                        // button used, so a toggle between purchase and completion changes which
                        // product is tracked.
                        paywall3?.products?.forEach { product ->
                            if (product.productId == selectedProductId) {
                                PurchaseTracker.trackPurchase(product)
                            }
                        }
                        val eventName = getString(R.string.event_user_subscription, sourceText, currentScreenName())
                        val bundle = Bundle()
                        bundle.putInt("item", 1)
                        AnalyticsHolder.analytics.logEvent(bundle, eventName)
                        lifecycleScope.launch {
                            val builder = MaterialAlertDialogBuilder(requireContext())
                            val finishedLabel = resources.getString(R.string.label_done)
                            val successMessage = resources.getString(R.string.label_purchase_completed)
                            builder.setTitle(finishedLabel)
                            builder.setMessage(successMessage)
                            builder.setCancelable(false)
                            builder.setPositiveButton(
                                resources.getString(R.string.label_ok),
                                BillingDialogClickListener(
                                    this@BillingFragment5
                                )
                            )
                            builder.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the first product at its full price and makes it the selected product, hiding the
     * discount views that showWelcomeOfferPrice reveals.
     */
    fun showRegularPrice(productDetails: ProductDetails?) {
        selectedProductId = productDetails?.productId.toString()
        // A null period falls back to "month", so a product without period data is titled as a
        // monthly plan.
        binding.tvTitle.text =
            if (getPeriodLabelLowercase(requireContext(), productDetails?.subscriptionPeriod() ?: "month") == "month") getString(
                R.string.label_monthly_plan
            ) else getString(R.string.label_weekly_plan)

        binding.tvCancelAnytime.text = getString(
            R.string.label_billed_x_cancel_at_any_time,
            getPeriodDisplayName(requireContext(), productDetails?.subscriptionPeriod())
        )

        val symbol = getCurrencySymbol(productDetails?.priceCurrencyCode())

        val originalPricingDetails =
            productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        // Prices are given in micros
        val formattedPricingDetails = originalPricingDetails?.priceAmountMicros?.toDouble()?.div(1_000_000)
        formattedPricingDetails?.let {
            val fixed = BundleArgs.roundDecimal(
                it.toBigDecimal(),
                2,
                RoundingMode.DOWN,
                ",",
                "."
            )
            binding.tvFullPrise.text =
                "${getPeriodDisplayName(requireContext(), productDetails?.subscriptionPeriod())} $symbol$fixed"

            binding.tvPriceMonthly.text =
                "$symbol$fixed ${getString(R.string.label_per)} ${
                    getPeriodLabelLowercase(
                        requireContext(),
                        productDetails?.subscriptionPeriod() ?: "month"
                    )
                }"
        }
        // tvDiscount keeps its space as invisible, while the struck-out price and its line are
        // removed from layout.
        setInvisible(binding.tvDiscount)
        setGone(binding.tvStruckOutPriceMonthly)
        setGone(binding.struckOut)
    }

    /**
     * Renders the welcome offer, makes it the selected product, and shows its per-period price and
     * discount against the original product's price.
     */
    fun showWelcomeOfferPrice(
        welcomeOfferDetails: ProductDetails?,
        originalProductDetails: ProductDetails?
    ) {
        selectedProductId = welcomeOfferDetails?.productId.toString()
        binding.tvTitle.text = getString(R.string.label_welcome_offer_plan)
        val symbol = getCurrencySymbol(welcomeOfferDetails?.priceCurrencyCode())
        binding.tvCancelAnytime.text = getString(
            R.string.label_billed_x_cancel_at_any_time,
            getPeriodDisplayName(requireContext(), welcomeOfferDetails?.subscriptionPeriod())
        )
        val pricingDetails =
            welcomeOfferDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        if (pricingDetails != null) {
            // Per-period price: a yearly offer is split into 12 months or 52 weeks
            val monthlyPrice: Double =
                if (getPeriodLabelLowercase(
                        requireContext(),
                        originalProductDetails?.subscriptionPeriod() ?: "month"
                    ) == "month"
                ) {
                    BundleArgs.roundDecimal(
                        (pricingDetails.priceAmountMicros.toDouble() / 1_000_000 / 12).toBigDecimal(),
                        2,
                        RoundingMode.DOWN,
                        ",",
                        "."
                    )
                } else {
                    BundleArgs.roundDecimal(
                        (pricingDetails.priceAmountMicros.toDouble() / 1_000_000 / 52).toBigDecimal(),
                        2,
                        RoundingMode.DOWN,
                        ",",
                        "."
                    )
                }
            // The full offer price is rounded the same way and shown together with the offer's own
            // period name.
            val formattedPricingDetails = pricingDetails.priceAmountMicros.toDouble().div(1_000_000)
            val fixed = BundleArgs.roundDecimal(
                formattedPricingDetails.toBigDecimal(),
                2,
                RoundingMode.DOWN,
                ",",
                "."
            )
            val pricingPeriod =
                getPeriodDisplayName(requireContext(), welcomeOfferDetails?.subscriptionPeriod())
            binding.tvFullPrise.text = "$pricingPeriod $symbol$fixed"
            binding.tvPriceMonthly.text = "$symbol$monthlyPrice ${getString(R.string.label_per)} ${
                getPeriodLabelLowercase(
                    requireContext(),
                    originalProductDetails?.subscriptionPeriod() ?: "month"
                )
            } ${getString(R.string.label_love_smile_emoji)}"

            val originalProductPricingDetails =
                originalProductDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (originalProductPricingDetails != null) {
                val originalProductPricing =
                    originalProductPricingDetails.priceAmountMicros.toDouble() / 1_000_000
                // The discount compares the per-period offer price with the original product's
                // full first-phase price.
                binding.tvDiscount.text = getString(
                    R.string.label_now_n_off,
                    AppUtils.calculateDiscountPercent(monthlyPrice, originalProductPricing)
                )
                val originalPrice = BundleArgs.roundDecimal(
                    originalProductPricing.toBigDecimal(),
                    2,
                    RoundingMode.DOWN,
                    ",",
                    "."
                )
                // The struck-out text joins the symbol, the original price rounded DOWN, and a
                // month or week label chosen from the original period.
                binding.tvStruckOutPriceMonthly.text =
                    "$symbol$originalPrice/" + if (getPeriodLabelLowercase(
                            requireContext(),
                            originalProductDetails?.subscriptionPeriod()
                        ) == "month"
                    ) getString(
                        R.string.label_month
                    ) else getString(R.string.label_week)
            }
        }
        // These views are made visible even when the offer has no pricing phase, because this step
        // sits outside the null check.
        setVisible(binding.tvDiscount)
        setVisible(binding.tvStruckOutPriceMonthly)
        setVisible(binding.struckOut)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When a paywall is held, Caltalia is told it was closed, so each destroyed view reports
        // its paywall once.
        paywall?.let {
            Caltalia.paywallClosed(it)
        }
        // This reverses the hideSystemBars call made when the view was created.
        UiUtils.showSystemBars(this)

        try {
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            logError(e, "LoadingDialog")
        }
    }

    // Cycles through the paywall backgrounds endlessly, switching every 3 seconds
    private suspend fun setBg(){
        // The image list is fetched before the checks, so it is fetched even when the method
        // returns at once.
        val fetchedItems = viewModel.paywallBgRepository.getBgImages()
        val fallbackItems = AppConfig.defaults
        // Nothing cycles when the paywall is not generated or no images were fetched, and the
        // layout's title and image stay as they are.
        if(isPaywallGenerated().not() || fetchedItems.isEmpty()){
            return
        }
        while (true) {
            // Each item sets the title and animates its image, then waits 3 seconds. The loop ends
            // only when the coroutine is cancelled at suspension in delay.
            fetchedItems.forEach { item ->
                binding.tvTitlePaywall.text = getString(item.titleRes)
                AppUtils.loadImageWithAnimation(binding.ivLabelBilling, item.image)
                delay(3000)
            }
        }
    }
}
