/*
 * Shows a one-time sale paywall: it asks the view model for the "sale_paywall" paywall, collects
 * its state stream, and turns each state into loading-dialog, message, analytics or success-dialog
 * actions. The paywall from a NormalPaywallState is stored in the paywall field, which the
 * paywallProduct getter reads to pick the product that every price label, purchase call and
 * tracking step uses. On view creation it also writes the first-open time to AppPrefs, derives the
 * displayed prices from the product's first pricing phase, and starts a one-hour countdown from
 * that stored time.
 */
package com.daltaza.editor.ui.fragment.billing.sale

import analytics.AnalyticsHolder
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentSaleBilling1Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.utils.setOnClickListenerInScope
import common.formatPrice
import common.logException
import dialogs.AlertDialogBuilder
import ui.helpers.hideSystemBars
import kotlinx.coroutines.launch
import prefs.AppPrefs
import pricing.getCurrencySymbol
import pricing.getPeriodDisplayName
import pricing.getPeriodLabelLowercase
import ui.sale.billing.BillingLinkClickListener
import ui.sale.billing.PurchaseCountdownTimer
import ui.sale.billing.SaleBillingFragmentArgs
import onboarding2.DialogClickListener as SuccessDialogOkListener
import tracking.PurchaseTracker
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class SaleBillingFragment1 :
    BaseBillingFragment<FragmentSaleBilling1Binding, BillingViewModel>() {

    /**
     * Null until a paywall has been received, because paywallProduct reads the paywall field.
     */
    val productId get() = paywallProduct?.productId


    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Written only by the NormalPaywallState branch, so it stays null until the stream delivers
     * one.
     */
    override var paywall: CaltaliaPaywall? = null

    private val navArgs: SaleBillingFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageUri = Uri.parse("android.resource://${requireContext().packageName}/${R.drawable.splash1}")

    }


    override fun onDestroy() {
        super.onDestroy()
        // Caltalia is told the paywall closed only if one was opened.
        openedPaywall?.let { Caltalia.paywallClosed(it) }

        // Any exception from dismissing is logged and ignored, so leaving the screen with no
        // loading dialog showing doesn't crash.
        try {
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            e.logException("LoadingDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before sourceScreen is read below, which captures the value once for the
        // analytics event in the IdleState branch.
        setSourceScreen(navArgs.previousScreen)
        viewModel.setPaywall("sale_paywall")
        val sourceScreen = this.sourceScreen
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paywallStateStream
                .collect { paywall ->
                    when (paywall) {
                        is EmptyState -> {

                            try {
                                DialogManager.dialog.dismiss()
                            } catch (e: Exception) {
                                e.logException("LoadingDialog")
                            }

                        }

                        is NormalPaywallState -> {

                            // Stored before onPaywallReceived so that paywallProduct and productId
                            // resolve against this paywall from here on.
                            this@SaleBillingFragment1.paywall = paywall.paywall


                            try {
                                DialogManager.dialog.dismiss()
                            } catch (e: Exception) {
                                e.logException("LoadingDialog")
                            }

                            paywallProduct
                            onPaywallReceived(paywall)
                        }


                        is ErrorState -> {

                            try {
                                DialogManager.dialog.dismiss()
                            } catch (e: Exception) {
                                e.logException("LoadingDialog")
                            }

                            showMessage(getString(R.string.message_no_active_subscription))

                        }


                        is BooleanState -> {
                            try {
                                DialogManager.dialog.dismiss()
                            } catch (e: Exception) {
                                e.logException("LoadingDialog")
                            }

                            // A true value shows the no-network subtitle and false shows the
                            // generic error message.
                            showMessage(
                                getString(
                                    if (paywall.value) R.string.label_no_network_subtitle else R.string.message_error
                                )
                            )

                        }

                        is SuccessState -> {

                            try {
                                DialogManager.dialog.dismiss()
                            } catch (e: Exception) {
                                e.logException("LoadingDialog")
                            }

                            showMessage(getString(R.string.message_subscription_has_been_restored))

                            showSuccessDialog()

                        }

                        is LoadingState -> {
                            // This is the only state that shows the loading dialog, and every
                            // other branch dismisses it.
                            DialogManager.show(requireActivity()) {}
                        }

                        // This branch is handled as a completed purchase: it tracks the bought
                        // product, logs the subscription event and shows the success dialog.
                        IdleState -> {

                            try {
                                DialogManager.dialog.dismiss()
                            } catch (e: Exception) {
                                e.logException("LoadingDialog")
                            }

                            // Only products whose id equals the currently selected product's id
                            // are tracked, so at most the selected product is reported.
                            this@SaleBillingFragment1.paywall?.products?.forEach {
                                if (it.productId == productId) {
                                    PurchaseTracker.trackPurchase(it)
                                }
                            }

                            val subscriptionEventName = getString(
                                R.string.event_user_subscription,
                                sourceScreen,
                                eventSource,
                            )

                            // The event always carries a fixed item count of 1.
                            val param = bundleOf("item" to 1)

                            AnalyticsHolder.analytics.logEvent(
                                param = param,
                                eventName = subscriptionEventName,
                            )

                            showSuccessDialog()

                        }

                    }
                }
        }

        with(binding) {

            hideSystemBars()

            // The timestamp is written only while the stored value is 0, so later openings keep
            // the first-open time that the countdown below depends on.
            if (AppPrefs.getLong("KEY_FIRST_OPEN_SALE_PAYWALL") == 0L) {
                AppPrefs.putLong("KEY_FIRST_OPEN_SALE_PAYWALL", System.currentTimeMillis())
            }


            discountTextView.applyGoldGradient(R.string.label_50_off)

            oneTimeOfferTextView.applyGoldGradient(R.string.label_one_time_offer)


            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)

            // Reads the first phase of the first offer, and all of it is null-safe, so a missing
            // paywall, product or offer skips the price block.
            val pricePhase =
                paywallProduct?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()


            // Prices are filled in only if a product is already available when this block runs.
            if (pricePhase != null) {

                val currencyCode = paywallProduct?.productDetails?.priceCurrencyCode()
                val currencySymbol: String = getCurrencySymbol(currencyCode)

                // Micros become units by dividing by one million, e.g. 4,990,000 becomes 4.99, and
                // formatPrice then keeps two decimals, rounding down.
                val costPerPeriod: Double = BigDecimal(
                    (pricePhase.priceAmountMicros.toDouble() / 1_000_000).toString()
                ).formatPrice(2, RoundingMode.DOWN, ",", ".")


                // The lowercase period label has its first letter capitalised, e.g. "year" becomes
                // "Year", and the currency symbol and price follow.
                tvFullPrise.text = "${
                    requireContext().getPeriodLabelLowercase(paywallProduct?.productDetails?.subscriptionPeriod())
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                } ${currencySymbol}${costPerPeriod}"

                // The struck-out price is twice the real price, e.g. 4.99 shows as 9.98.
                tvStruckOutPriceMonthly.text = "$currencySymbol${costPerPeriod * 2}"

                tvAutoRenewing.text = getString(
                    R.string.label_billed_x_cancel_at_any_time,
                    requireContext().getPeriodDisplayName(paywallProduct?.productDetails?.subscriptionPeriod())
                )
            }


            // Remaining time is one hour minus the time since first open, e.g. first opened 20
            // minutes ago gives 3,600,000 − 1,200,000 = 2,400,000 ms.
            val firstOpenTimeStamp = AppPrefs.getLong("KEY_FIRST_OPEN_SALE_PAYWALL")
            // The offer countdown runs for one hour from the first opening of this paywall
            val purchaseCountdownTimer = PurchaseCountdownTimer(
                if (firstOpenTimeStamp != 0L) 3_600_000L - (System.currentTimeMillis() - firstOpenTimeStamp) else 3_600_000L,
                this@SaleBillingFragment1
            )
            purchaseCountdownTimer.start()

            skipBillingButton.visibility = View.VISIBLE
            // Skipping and start-over both take the same navigateNext path with the nav args and
            // true.
            skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
                navigateNext(navArgs.stylesList, navArgs.previousScreen, true)

            }

            // The view is hidden, but it still gets a click listener.
            tvStartOver.visibility = View.GONE
            tvStartOver.setOnClickListenerInScope(lifecycleScope) {
                navigateNext(navArgs.stylesList, navArgs.previousScreen, true)
            }

            // The three links share one listener class and differ only by the index passed to it.
            tvTermsBilling.setOnClickListener(BillingLinkClickListener(this@SaleBillingFragment1, 0))
            tvPrivacyBilling.setOnClickListener(BillingLinkClickListener(this@SaleBillingFragment1, 1))
            tvRestoreBilling.setOnClickListener(BillingLinkClickListener(this@SaleBillingFragment1, 2))

            btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
                // The purchase uses the first offer's token, which is null when the product has no
                // offer details.
                if (paywallProduct != null) {
                    viewModel.makePurchase(requireActivity(), paywallProduct!!,
                        paywallProduct?.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken)
                } else {
                    // Shown when no paywall or product has been received yet, so a tap never
                    // starts a purchase without a product.
                    Toast.makeText(
                        requireContext(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private val paywallProduct: CaltaliaProduct?
        get() {
            // Elvis binds tighter than ==, so a missing or non-string
            // "period_for_one_product_paywall" value counts as "year". A "year" value takes the
            // last product and any other value takes the first.
            val period = if (currentPaywall?.json?.get("period_for_one_product_paywall") as? String ?: "year" == "year") {
                paywall?.products?.lastOrNull()
            } else {
                paywall?.products?.firstOrNull()
            }
            return period
        }

    /**
     * Both the SuccessState and IdleState branches call this.
     */
    private fun showSuccessDialog() {
        lifecycleScope.launch {
            val builder = AlertDialogBuilder(requireContext())
            builder.setTitle(resources.getString(R.string.label_done))
            builder.setMessage(resources.getString(R.string.label_purchase_completed))
            // The dialog can't be dismissed by back or an outside tap, so only the OK button,
            // handled by the listener built from this fragment, closes it.
            builder.setNotCancelable()
            builder.setPositiveButton(
                resources.getString(R.string.label_ok),
                SuccessDialogOkListener(this@SaleBillingFragment1)
            )
            builder.show()
        }
    }


    /**
     * The gradient runs from the top-left corner to the measured width of the resource string and
     * the text size vertically. CLAMP keeps the end colours past that span, so a string wider than
     * the one measured is gold to its end.
     */
    private fun TextView.applyGoldGradient(resId: Int) {
        val textWidth = paint.measureText(getString(resId))
        val gradient = LinearGradient(
            0f, 0f, textWidth, textSize,
            intArrayOf(
                requireContext().getColor(R.color.gold_gradient_1),
                requireContext().getColor(R.color.gold_gradient_2)
            ), null, Shader.TileMode.CLAMP
        )
        // The shader is set on this view's paint, so it colours whatever text the view draws, not
        // just the measured string.
        this.paint.shader = gradient

    }
}
