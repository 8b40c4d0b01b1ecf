/*
 * Runs an onboarding paywall screen that offers a discounted welcome plan against a regular
 * subscription, and lets the user buy, restore or skip. onViewCreated wires the buttons and then
 * collects the view model's paywall state stream. A loaded paywall fills the price texts and the
 * discount switch, and the switch position decides which product showRegularPlan or
 * showWelcomeOfferPlan stores in selectedProductId. The purchase button and the IdleState tracking
 * both look that id up among the paywall's products. A LoadingState raises a shared loading dialog
 * that the other states and onDestroy dismiss, while a view-scoped coroutine plays a bundled video
 * or cycles generated backgrounds.
 */
package com.daltaza.editor.ui.fragment.billing.onboarding

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsHolder
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import app.editor.ui.AppConfig
import listeners.BackgroundListener as ImageSizeListener
import tracking.PurchaseTracker as PurchaseUtils
import app.util3.AppUtils
import app.util3.calculateDiscountPercent
import app.util3.getPeriodDisplayName
import app.util3.getPeriodLabelLowercase
import app.util3.getSubscriptionPeriod
import app.util3.loadImageWithAnimation
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.data.repositoryimpl.PaywallBgRepositoryImpl
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling3Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.utils.Constants
import com.daltaza.editor.utils.SubPeriod
import com.daltaza.editor.utils.round
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setInvisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.startButtonShineAnimation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import onboarding2.Fragment3Args
import ui.helpers.UiUtils
import ui.helpers.setupVideoView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class OnboardingFirstBillingFragment3 : BaseBillingFragment<FragmentOnboardingFirstBilling3Binding, BillingViewModel>() {
    companion object {
        const val initialIndex = 0
    }


    /**
     * Supplies the placement, the previous screen and the styles list, previous screen and premium
     * flag that both the skip and the post-purchase navigation receive.
     */
    val navArgs: Fragment3Args by navArgs()
    /**
     * Set in onCreate, which runs before onViewCreated, so it is initialized by the time
     * setBackground may pass it to the video view.
     */
    lateinit var videoUri: Uri
    /**
     * Stays empty until one of the show functions runs. An empty id matches no product, so the
     * purchase button and the purchase tracking do nothing until then.
     */
    private var selectedProductId = ""
    /**
     * Null until a NormalPaywallState arrives, so before that the purchase click and the IdleState
     * tracking find no products.
     */
    override var paywall: CaltaliaPaywall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds an android.resource URI to the bundled raw video, for use as the fallback
        // background when no generated images are shown.
        videoUri = Uri.parse("android.resource://${requireContext().packageName}/${R.raw.video_paywall_info}")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored source screen is used right below to pick the first-paywall variant and is
        // captured later for the subscription analytics event.
        setSourceScreen(navArgs.previousScreen)

        if (sourceScreen == "last_onboarding_story") {
            viewModel.setPaywall("onb_first_paywall")
        }

        // In the view's scope, so the slideshow stops with the view and starts again with a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewBinding = binding
            startButtonShineAnimation(lifecycleScope, viewBinding.ivShine, viewBinding.btnMakePurchaseBilling)
            // The visit is logged under the placement combined with the paywall type converted by
            // toInt.
            UiUtils.logFragmentVisit(navArgs.placement + viewModel.paywallType.toInt())

            binding.btnSub.isGone = true
            UiUtils.hideSystemBars(this@OnboardingFirstBillingFragment3)
            // The skip button is revealed only after a three second delay, so the user sees the
            // offer before the way out appears.
            lifecycleScope.launch { delay(3000); viewBinding.skipBillingButton.setVisible() }
            // setBackground suspends for as long as images are cycling, so it runs last in this
            // coroutine.
            setBackground()
        }

        binding.btnSub.setOnClickListener { }
        binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
            navigateNext(navArgs.stylesList, navArgs.previousScreen, navArgs.isPremiumStyle)
        }
        binding.tvTermsBilling.setOnClickListener { openUrl(Constants.TERMS_LINK) }
        binding.tvPrivacyBilling.setOnClickListener { openUrl(Constants.PRIVACY_LINK) }
        binding.tvRestoreBilling.setOnClickListener { viewModel.restorePurchases() }
        binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            // Every product whose id equals selectedProductId starts a purchase, each with the
            // token of its first subscription offer, or a null token when it has none.
            paywall?.products?.forEach { product ->
                if (product.productId == selectedProductId) {
                    val offerToken = product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    viewModel.makePurchase(requireActivity(), product, offerToken)
                }
            }
        }

        // Captured once here, so every later IdleState event reports the source screen as it was
        // when collection began.
        val source = sourceScreen
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older state if it is still suspended when a
            // newer one arrives. Each branch ends with return@collectLatest, so only one branch
            // runs per state.
            viewModel.paywallStateStream.collectLatest { state ->
                if (state is EmptyState) {
                    try {
                        // Any exception from dismissing the shared loading dialog is logged and
                        // swallowed, so the state handling continues either way.
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        Log.e("LoadingDialog", e.message, e)
                    }
                    return@collectLatest
                }
                if (state is NormalPaywallState) {
                    paywall = state.paywall
                    try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        Log.e("LoadingDialog", e.message, e)
                    }
                    // 1. Init toggle
                    binding.switchDiscountBilling.isChecked = true
                    // This local shadows the property, and the switch listener below keeps this
                    // state's paywall rather than reading the field later.
                    val paywall = state.paywall

                    // 2. Set toggle text
                    paywall?.products?.lastOrNull()?.let { selectedItem ->
                        val oldPrice =
                            selectedItem.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                        // The last product's first pricing phase is spread over the year. It is
                        // divided by 12 when the first product is monthly and by 52 otherwise. For
                        // example, 47_990_000 micros is 47.99, and 47.99 / 52 ≈ 0.9229, which
                        // formats to 0.92 before being parsed back to a Double.
                        oldPrice?.let {
                            val oldWeekPrice = if (getSubscriptionPeriod(paywall?.products?.firstOrNull()) == SubPeriod.Month) {
                                String.format(Locale.US, "%.2f", it.priceMicros.toDouble().div(1_000_000).div(12)).replace(",", ".").toDouble()
                            } else {
                                String.format(Locale.US, "%.2f", it.priceMicros.toDouble().div(1_000_000).div(52)).replace(",", ".").toDouble()
                            }

                            val newPrice = paywall?.products?.firstOrNull()?.let {
                                it.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                            }
                            // The switch label shows calculateDiscountPercent of that spread-out
                            // price against the first product's first phase price, converted from
                            // micros to units.
                            newPrice?.let {
                                binding.switchDiscountBilling.text = getString(
                                    R.string.label_billing_switch_label_discount, calculateDiscountPercent(oldWeekPrice, it.priceMicros.toDouble().div(1_000_000))
                                )
                            }
                        }
                    }

                    // 3. Selected plan after toggle
                    if (binding.switchDiscountBilling.isChecked) {
                        // The switch was checked just above, so the welcome offer is drawn first,
                        // pairing the last product as the offer with the first as the regular
                        // plan.
                        val firstProduct = paywall?.products?.lastOrNull()?.productDetails
                        val secondProduct = paywall?.products?.firstOrNull()?.productDetails
                        showWelcomeOfferPlan(firstProduct, secondProduct)
                    } else {
                        showRegularPlan(paywall?.products?.firstOrNull()?.productDetails)
                    }

                    // 4. Toggle listener
                    binding.switchDiscountBilling.setOnCheckedChangeListener { _, isChecked ->
                        val firstProduct = paywall?.products?.lastOrNull()?.productDetails
                        val secondProduct = paywall?.products?.firstOrNull()?.productDetails
                        if (isChecked) {
                            showWelcomeOfferPlan(firstProduct, secondProduct)
                        } else {
                            showRegularPlan(paywall?.products?.firstOrNull()?.productDetails)
                        }
                    }

                    // Hands the state on to onPaywallReceived only after the UI has been filled
                    // from it.
                    onPaywallReceived(state)
                    return@collectLatest
                }
                if (state is ErrorState) {
                    try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        Log.e("LoadingDialog", e.message, e)
                    }
                    showError(getString(R.string.message_no_active_subscription))
                    return@collectLatest
                }
                if (state is BooleanState) {
                    try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        Log.e("LoadingDialog", e.message, e)
                    }
                    // A true value shows the no-network subtitle, and false shows the generic
                    // error message.
                    val message = if (state.value) getString(R.string.label_no_network_subtitle) else getString(R.string.message_error)
                    showError(message)
                    return@collectLatest
                }
                if (state is SuccessState) {
                    try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        Log.e("LoadingDialog", e.message, e)
                    }
                    // The restore message is shown through showError, and then the success dialog
                    // leads on to navigation.
                    showError(getString(R.string.message_subscription_has_been_restored))
                    lifecycleScope.launch {
                        showSuccessDialog()
                    }
                    return@collectLatest
                }
                if (state is LoadingState) {
                    // A LoadingState is the only state that opens the loading dialog instead of
                    // dismissing it.
                    DialogManager.showLoadingDialog(requireActivity()) { }
                    return@collectLatest
                }
                if (state == IdleState) {
                    try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        Log.e("LoadingDialog", e.message, e)
                    }
                    // After an IdleState, only the product matching the current selectedProductId
                    // is reported to PurchaseUtils.
                    paywall?.products?.forEach { product ->
                        if (product.productId == selectedProductId) {
                            PurchaseUtils.trackPurchase(product)
                        }
                    }
                    val subscriptionEvent = getString(R.string.event_user_subscription, source, screenName())
                    // The event carries an item value of 1, under a name built from the captured
                    // source screen and screenName().
                    val bundle = Bundle().apply { putInt("item", 1) }
                    AnalyticsHolder.getInstance().logEvent(bundle, subscriptionEvent)
                    lifecycleScope.launch {
                        showSuccessDialog()
                    }
                }
            }
        }
    }

    /**
     * Fills the plan texts for a product without an offer and hides the discount and struck-out
     * price views. A null product yields the id string "null", which matches no product.
     */
    fun showRegularPlan(product: ProductDetails?) {
        selectedProductId = product?.productId.toString()
        // A null product or period falls back to "month", so the monthly title is chosen in that
        // case.
        binding.tvTitle.text = if (getPeriodLabelLowercase(requireContext(), product?.subscriptionPeriod() ?: "month") == "month") {
            getString(R.string.label_monthly_plan)
        } else {
            getString(R.string.label_weekly_plan)
        }

        binding.tvCancelAnytime.text = getString(R.string.label_billed_x_cancel_at_any_time, getPeriodDisplayName(requireContext(), product?.subscriptionPeriod()))
        val realCurrency = AppUtils.getCurrencySymbol(product?.priceCurrencyCode())

        product?.let { item ->
            item.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { getPhase ->
                val priceInUnit = BigDecimal((getPhase.priceMicros.toDouble().div(1_000_000)).toString()).round(2, RoundingMode.DOWN, ",", ".")
                binding.tvFullPrise.text = "${getPeriodDisplayName(requireContext(), item.subscriptionPeriod())} $realCurrency$priceInUnit"
                binding.tvPriceMonthly.text = "$realCurrency$priceInUnit ${getString(R.string.label_per)} ${getPeriodLabelLowercase(requireContext(), item.subscriptionPeriod() ?: "month")}"
            }
        }
        // tvDiscount goes through setInvisible while the struck-out views go through setGone,
        // undoing what showWelcomeOfferPlan made visible.
        binding.tvDiscount.setInvisible()
        binding.tvStruckOutPriceMonthly.setGone()
        binding.struckOut.setGone()

    }

    /**
     * Shows the offer product's price spread over the regular plan's period next to the regular
     * price struck out, and makes the discount views visible. product is the offer, newProduct is
     * the regular plan, and the offer's currency symbol is used for both prices.
     */
    @SuppressLint("SetTextI18n")
    fun showWelcomeOfferPlan(product: ProductDetails?, newProduct: ProductDetails?) {
        selectedProductId = product?.productId.toString()
        binding.tvTitle.text = getString(R.string.label_welcome_offer_plan)

        val realCurrency = AppUtils.getCurrencySymbol(product?.priceCurrencyCode())
        binding.tvCancelAnytime.text = getString(R.string.label_billed_x_cancel_at_any_time, getPeriodDisplayName(requireContext(), product?.subscriptionPeriod()))

        product?.let { item ->
            item.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { firstPhase ->
                val newPricePerWeek = if (getPeriodLabelLowercase(requireContext(), newProduct?.subscriptionPeriod() ?: "month") == "month") {
                    BigDecimal((firstPhase.priceMicros.toDouble().div(1_000_000).div(12)).toString()).round(2, RoundingMode.DOWN, ",", ".")
                } else {
                    BigDecimal((firstPhase.priceMicros.toDouble().div(1_000_000).div(52)).toString()).round(2, RoundingMode.DOWN, ",", ".")
                }

                val priceInUnit = BigDecimal((firstPhase.priceMicros.toDouble().div(1_000_000)).toString()).round(2, RoundingMode.DOWN, ",", ".")
                binding.tvFullPrise.text = "${getPeriodDisplayName(requireContext(), item.subscriptionPeriod())} $realCurrency$priceInUnit"
                // The per-period text uses the spread-out offer price with the regular plan's
                // period label and an emoji appended, while the full-price text above keeps the
                // offer's own period.
                binding.tvPriceMonthly.text = "$realCurrency$newPricePerWeek ${getString(R.string.label_per)} ${getPeriodLabelLowercase(requireContext(), newProduct?.subscriptionPeriod() ?: "month")} ${getString(R.string.label_love_smile_emoji)}"
                newProduct?.let { olditem ->
                    olditem.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let {
                        // Despite its name, this holds the regular plan's first phase price in
                        // units. It feeds both the percent-off label and the struck-out price.
                        val discount = it.priceMicros.toDouble().div(1_000_000)
                        binding.tvDiscount.text = getString(
                            R.string.label_now_n_off, calculateDiscountPercent(newPricePerWeek, discount)
                        )
                        val oldPrice = BigDecimal(discount.toString()).round(2, RoundingMode.DOWN, ",", ".")
                        binding.tvStruckOutPriceMonthly.text =
                            "$realCurrency$oldPrice/${if (getPeriodLabelLowercase(requireContext(), olditem.subscriptionPeriod()) == "month") getString(R.string.label_month) else getString(R.string.label_week)}"
                    }
                }
            }
        }
        // These views are made visible even when no pricing phase was found, so they can keep
        // texts from an earlier call.
        binding.tvDiscount.setVisible()
        binding.tvStruckOutPriceMonthly.setVisible()
        binding.struckOut.setVisible()

    }

    private suspend fun setBackground() {
        // The cast throws ClassCastException if the view model's repository is any other
        // implementation.
        val images = (viewModel.paywallBgRepository as PaywallBgRepositoryImpl).getBgImages()
        // Falls back to the listener on the static image and the bundled video when generated
        // paywalls are off or there are no images. Otherwise the video view is hidden and the
        // images take over.
        if (!AppConfig.isPaywallGenerated() || images.isEmpty()) {
            binding.ivBackground.doOnPreDraw(ImageSizeListener(binding.ivBackground, this))
            binding.backgroundVideoView.setupVideoView(videoUri)
            return
        }
        binding.backgroundVideoView.isGone = true
        // Cycle through the generated backgrounds endlessly
        while (true) {
            // Each entry's first value is resolved with getString for the title and its second is
            // loaded into the background image. The loop only ends when delay is cancelled
            // together with the view's coroutine scope.
            images.forEach { paywall ->
                binding.tvTitlePaywall.text = getString(paywall.first)
                binding.ivBackground.loadImageWithAnimation(paywall.second)
                delay(3000L)
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out, and it navigates with
     * the same arguments as the skip button.
     */
    private fun showSuccessDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(getString(R.string.label_done))
            setMessage(getString(R.string.label_purchase_completed))
            setCancelable(false)
            setPositiveButton(getString(R.string.label_ok)) { _, _ ->
                handleSubscribedNavigation(navArgs.stylesList, navArgs.previousScreen, navArgs.isPremiumStyle)
            }
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Caltalia is told the paywall closed only when one was set.
        currentPaywall?.let { Caltalia.paywallClosed(it) }
        // Restores the system bars hidden in onViewCreated, and then clears any loading dialog
        // still showing.
        UiUtils.showSystemBars(this)
        try {
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            Log.e("LoadingDialog", e.message, e)
        }
    }
}
