/*
 * Shows an onboarding subscription paywall over a background video and drives purchase, restore
 * and navigation from it. One collector reads the view model's paywall state stream. A
 * NormalPaywallState stores the paywall, sets the switch discount label and shows the yearly plan.
 * The other states dismiss or show the loading dialog, show messages or open the success dialog.
 * showYearlyPlan and showMonthlyPlan fill the price texts and write selectedProductId, which the
 * purchase button later matches against the stored paywall's products; the first product is
 * treated as the shorter plan and the last as the yearly one.
 */
package com.daltaza.editor.ui.fragment.billing.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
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
import app.util3.calculateDiscountPercent
import app.util3.getCurrencySymbol
import app.util3.getPeriodLabelLowercase
import app.util3.getSubscriptionPeriod
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling2Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.utils.SubPeriod
import com.daltaza.editor.utils.gone
import com.daltaza.editor.utils.invisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.startButtonShineAnimation
import com.daltaza.editor.utils.visible
import dialogs.AlertDialogBuilder as DialogBuilder
import common.logException as logError
import onboarding2.Fragment2Args
import tracking.PurchaseTracker as PurchaseLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import ui.helpers.UiUtils

class OnboardingFirstBillingFragment2 :
    BaseBillingFragment<FragmentOnboardingFirstBilling2Binding, BillingViewModel>() {
    companion object {
        const val placeholderValue = 0
    }


    private val navArgs: Fragment2Args by navArgs()
    /**
     * Points at the bundled raw video; it is assigned in onCreate, which the fragment lifecycle
     * runs before onViewCreated reads it, so the lateinit is set by then.
     */
    private lateinit var backgroundUri: Uri
    /**
     * Holds the id of the plan currently on screen. It starts empty and is overwritten by
     * showYearlyPlan or showMonthlyPlan, so the purchase button and the IdleState logger act on
     * whichever plan was shown last.
     */
    private var selectedProductId = ""
    /**
     * Filled only when a NormalPaywallState arrives; until then the purchase button and the
     * purchase logger have no products to walk and do nothing.
     */
    private var paywall8: CaltaliaPaywall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds an android.resource URI from the package name and the raw resource id, the form
        // used to address a packaged resource by URI.
        backgroundUri = Uri.parse(
            "android.resource://${requireContext().packageName}".plus("/${R.raw.video}")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the paywall held in paywall as closed to Caltalia, but only if one is set.
        paywall?.let { Caltalia.paywallClosed(it) }
        UiUtils.showSystemBars(this)
        // Any exception from dismissing DialogManager.dialog is logged under the LoadingDialog tag
        // instead of escaping; the same guard recurs in each state branch below.
        try {
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            e.logError("LoadingDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSourceScreen(navArgs.previousScreen)

        // Only a visit from the last onboarding story points the view model at the
        // onb_first_paywall paywall; other sources leave its paywall as it was.
        if (sourceScreen == "last_onboarding_story") {
            viewModel.setPaywall("onb_first_paywall")
        }

        binding.backgroundVideoView.apply {
            UiUtils.setupVideoView(this, backgroundUri)
        }

        startButtonShineAnimation(lifecycleScope, binding.ivShine, binding.btnMakePurchaseBilling)
        UiUtils.logFragmentVisit(navArgs.placement + viewModel.paywallType.toInt())

        binding.apply {
            btnSub.visibility = View.GONE
            UiUtils.hideSystemBars(this@OnboardingFirstBillingFragment2)
            // The skip button appears only after a 3000 ms delay, and this coroutine runs in the
            // fragment's scope rather than the view's.
            lifecycleScope.launch {
                delay(3000)
                skipBillingButton.visible()
            }
            btnSub.setOnClickListener { }
            skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
                navigateNext(navArgs.stylesList, navArgs.previousScreen, navArgs.isPremiumStyle)
            }

            tvTermsBilling.setOnClickListener {
                navigateSafe(
                    OnboardingFirstBillingFragment2Directions.actionOnboardingFirstBillingFragment2ToTermsOfUseFragment2(
                        navArgs.placement,
                        navArgs.previousScreen,
                        navArgs.stylesList,
                        navArgs.isPremiumStyle
                    )
                )
            }
            tvPrivacyBilling.setOnClickListener {
                navigateSafe(
                    OnboardingFirstBillingFragment2Directions.actionOnboardingFirstBillingFragment2ToPrivacyPolicyFragment2(
                        navArgs.placement,
                        navArgs.previousScreen,
                        navArgs.stylesList,
                        navArgs.isPremiumStyle
                    )
                )
            }
            tvRestoreBilling.setOnClickListener { viewModel.restorePurchases() }

            btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
                // Buys the product whose id matches the shown plan, using the first offer's token,
                // which is null when the product has no subscription offers.
                paywall8?.products?.forEach { product ->
                    if (product.productId == selectedProductId) {
                        val offerToken =
                            product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                        viewModel.makePurchase(requireActivity(), product, offerToken)
                    }
                }
            }
        }

        val screenName = sourceScreen

        // Collected in the view lifecycle scope so collection stops with the view; collectLatest
        // cancels the handling of a state if a newer one arrives first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paywallStateStream.collectLatest { state ->
                when (state) {
                    is EmptyState -> try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        e.logError("LoadingDialog")
                    }

                    is LoadingState -> {
                        // Shows the loading dialog that the other branches dismiss.
                        DialogManager.showLoadingDialog(requireActivity()) {}
                    }
                    is ErrorState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            e.logError("LoadingDialog")
                        }
                        showMessage(getString(R.string.message_no_active_subscription))
                    }
                    is BooleanState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            e.logError("LoadingDialog")
                        }
                        // A true value selects the no-network text, false the generic error text.
                        showMessage(
                            getString(
                                if (state.value) R.string.label_no_network_subtitle
                                else R.string.message_error
                            )
                        )
                    }
                    // IdleState is handled as a finished purchase. It logs the selected product,
                    // sends the subscription event tagged with the source screen and paywall name,
                    // then opens the success dialog.
                    IdleState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            e.logError("LoadingDialog")
                        }
                        paywall8?.products?.forEach { product ->
                            if (product.productId == selectedProductId) PurchaseLogger.logPurchase(
                                product
                            )
                        }

                        val subscribeEvent =
                            getString(R.string.event_user_subscription, screenName, getPaywallName())
                        val bundle = Bundle().apply { putInt("item", 1) }
                        AnalyticsHolder.getInstance().logEvent(bundle, subscribeEvent)
                        showSuccessDialog()
                    }
                    is SuccessState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            e.logError("LoadingDialog")
                        }
                        // Handled as a restore result: a restored message, then the same success
                        // dialog as a purchase.
                        showMessage(getString(R.string.message_subscription_has_been_restored))
                        showSuccessDialog()
                    }
                    is NormalPaywallState -> {
                        // Stored first so the purchase button and later IdleState logging use this
                        // paywall.
                        paywall8 = state.paywall
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            e.logError("LoadingDialog")
                        }

                        // Checked before this emission's listener is attached further down, so the
                        // plan shown next is the yearly one.
                        binding.switchDiscountBilling.isChecked = true

                        // The last product is taken as the yearly plan and the first as the
                        // shorter plan; with a single product both refer to it.
                        val yearlySubscriptionProduct =
                            state.paywall?.products?.lastOrNull()?.productDetails
                        val monthSubscriptionProduct =
                            state.paywall?.products?.firstOrNull()?.productDetails

                        val yearlySubscriptionPrice =
                            state.paywall?.products?.lastOrNull()?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

                        // The discount label is computed only when the yearly product has a first
                        // pricing phase.
                        yearlySubscriptionPrice?.let { productPrice ->
                            val subscriptionPeriodChars =
                                getSubscriptionPeriod(state.paywall?.products?.firstOrNull())
                            // Spreads the yearly price over 12 when the first product's period is
                            // SubPeriod.Month, else over 52. The %.2f format rounds to two
                            // decimals, so 59_990_000 micros gives 59.99 / 12 = 4.9991, read as
                            // 5.0 here, while showYearlyPlan truncates the same value to 4.99.
                            val subscriptionPricePerPeriod =
                                when (subscriptionPeriodChars) {
                                    SubPeriod.Month ->
                                        String.format(
                                            Locale.US,
                                            "%.2f",
                                            productPrice.priceMicros.toDouble() / 1000000 / 12
                                        )
                                            .replace(",", ".")
                                            .toDouble()
                                    else ->
                                        String.format(
                                            Locale.US,
                                            "%.2f",
                                            productPrice.priceMicros.toDouble() / 1000000 / 52
                                        )
                                            .replace(",", ".")
                                            .toDouble()
                                }

                            // Full price of the first product's first pricing phase, converted
                            // from micros to currency units.
                            val totalPricePerPeriod =
                                state.paywall?.products?.firstOrNull()?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceMicros?.toDouble()
                                    ?.div(1000000)

                            // Without that price the switch keeps its previous text.
                            totalPricePerPeriod?.let {
                                binding.switchDiscountBilling.text =
                                    getString(
                                        R.string.label_billing_switch_label_discount,
                                        calculateDiscountPercent(
                                            subscriptionPricePerPeriod,
                                            totalPricePerPeriod
                                        )
                                    )
                            }
                        }

                        // The switch was checked just above, so this branch shows the yearly plan.
                        if (binding.switchDiscountBilling.isChecked) showYearlyPlan(
                            yearlySubscriptionProduct,
                            monthSubscriptionProduct
                        )
                        else showMonthlyPlan(state.paywall?.products?.firstOrNull()?.productDetails)

                        // Replaced on every paywall emission and bound to this state's products,
                        // toggling between the yearly and the shorter plan.
                        binding.switchDiscountBilling.setOnCheckedChangeListener { _, checked ->
                            if (checked) {
                                showYearlyPlan(
                                    state.paywall?.products?.lastOrNull()?.productDetails,
                                    state.paywall?.products?.firstOrNull()?.productDetails
                                )
                            } else
                                showMonthlyPlan(state.paywall?.products?.firstOrNull()?.productDetails)
                        }
                        onPaywallReceived(state)
                    }
                }
            }
        }
    }

    private fun showSuccessDialog() {
        // The dialog cannot be cancelled, so only its OK button leaves it, and that button runs
        // the subscribed navigation with the fragment's navigation arguments.
        lifecycleScope.launch {
            DialogBuilder(requireContext()).apply {
                setTitle(resources.getString(R.string.label_done))
                setMessage(resources.getString(R.string.label_purchase_completed))
                setNotCancelable()
                setPositiveButton(resources.getString(R.string.label_ok)) { _, _ ->
                    handleSubscribedNavigation(navArgs.stylesList, navArgs.previousScreen, navArgs.isPremiumStyle)
                }
                show()
            }
        }
    }

    /**
     * Shows the shorter plan: selects it, titles it monthly or weekly, shows its full price
     * truncated to two decimals and hides the yearly-only texts.
     */
    fun showMonthlyPlan(monthSubscriptionProduct: ProductDetails?) {
        // A null product makes the selected id the text "null".
        selectedProductId = monthSubscriptionProduct?.productId.toString()

        //Text modification
        binding.apply {
            // Falls back to "month" when the product or its period is missing.
            val subPeriod = monthSubscriptionProduct?.let { subscriptionPeriod(it) } ?: "month"
            // Only a label equal to "month" gets the monthly title; any other label gets the
            // weekly one.
            tvTitle.text =
                if (getPeriodLabelLowercase(requireContext(), subPeriod) == "month")
                    getString(R.string.label_monthly_access)
                else
                    getString(R.string.label_weekly_access)
            tvPerWeek.text = getString(R.string.label_per).plus(" ")
                .plus(
                    getPeriodLabelLowercase(
                        requireContext(),
                        monthSubscriptionProduct?.let { subscriptionPeriod(it) } ?: "month")
                )
        }

        //Price modification
        val currencyCode = monthSubscriptionProduct?.let { priceCurrencyCode(it) }
        // currencyCode is null when no product was given, and getCurrencySymbol is called on it
        // either way.
        val currencySymbol = currencyCode.getCurrencySymbol()

        val monthlySubscriptionPrice =
            monthSubscriptionProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

        // The price text stays unchanged when there is no first pricing phase; otherwise, for
        // example, 4_990_000 micros shows as 4.99.
        monthlySubscriptionPrice?.let { productPrice ->
            binding.tvPriceMonthly.text = currencySymbol.plus(
                (productPrice.priceMicros.toDouble() / 1000000).toString().formatPrice()
            )
        }

        //UI modification

        binding.tvFullPrise.gone()
        // invisible keeps the discount's layout space, while gone removes the full-price line from
        // layout.
        binding.tvDiscount.invisible()
    }

    /**
     * Shows the yearly plan. Prices come from the yearly product, while the period wording and the
     * discount baseline come from the shorter product.
     */
    fun showYearlyPlan(
        yearlySubscriptionProduct: ProductDetails?,
        monthSubscriptionProduct: ProductDetails?
    ) {
        selectedProductId = yearlySubscriptionProduct?.productId.toString()

        //Text modification
        binding.tvTitle.text = getString(R.string.label_yearly_access)

        //Price modification
        val currencyCode = yearlySubscriptionProduct?.let { priceCurrencyCode(it) }
        val currencySymbol = currencyCode.getCurrencySymbol()

        val yearlySubscriptionPrice =
            yearlySubscriptionProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

        // Price texts and discount are updated only when the yearly product has a first pricing
        // phase; otherwise the previous texts stay, yet both labels are still made visible at the
        // end.
        yearlySubscriptionPrice?.let { productPrice ->

            binding.tvPerWeek.text = getString(R.string.label_per)
                .plus(
                    " ".plus(
                        getPeriodLabelLowercase(
                            requireContext(),
                            monthSubscriptionProduct?.let { subscriptionPeriod(it) } ?: "month"
                        )
                    )
                )
                .plus(" ".plus(getString(R.string.label_love_smile_emoji)))

            // Divides by 12 when the shorter plan's period label is "month", else by 52, then
            // truncates. For example, 59_990_000 micros gives 4.99 per month or 1.15 per week.
            val subscriptionPricePerPeriod =
                if (getPeriodLabelLowercase(
                        requireContext(),
                        monthSubscriptionProduct?.let { subscriptionPeriod(it) } ?: "month"
                    ) == "month"
                )
                    (productPrice.priceMicros.toDouble() / 1000000 / 12).toString().formatPrice()
                else (productPrice.priceMicros.toDouble() / 1000000 / 52).toString().formatPrice()

            // The non-null assertion holds because this block runs only after a price was read
            // from yearlySubscriptionProduct.
            binding.tvFullPrise.text =
                getString(
                    R.string.label_just_n_per_period,
                    currencySymbol
                        .plus(
                            (productPrice.priceMicros / 1000000.0).toString()
                                .formatPrice()
                        ),
                    getPeriodLabelLowercase(
                        requireContext(),
                        subscriptionPeriod(yearlySubscriptionProduct!!)
                    )
                )

            // The headline price shows the per-period share, while tvFullPrise carries the full
            // yearly amount.
            binding.tvPriceMonthly.text = currencySymbol.plus(subscriptionPricePerPeriod)

            val basePriceMonthly =
                monthSubscriptionProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

            // The saving compares the per-period share with the shorter plan's own price and is
            // skipped when that plan has no first pricing phase.
            basePriceMonthly?.let {
                binding.tvDiscount.text = getString(
                    R.string.label_save_n_percents_float,
                    calculateDiscountPercent(
                        subscriptionPricePerPeriod,
                        basePriceMonthly.priceMicros / 1000000.0
                    )
                )
            }
        }

        //UI modification
        binding.tvFullPrise.visible()
        binding.tvDiscount.visible()
    }
}

// Cuts the price down to two decimals and reads it back as a number
private fun String.formatPrice(): Double =
    BigDecimal(this).setScale(2, RoundingMode.DOWN).toString().replace(",", ".").toDouble()
