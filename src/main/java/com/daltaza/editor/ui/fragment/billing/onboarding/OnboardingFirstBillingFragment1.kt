/*
 * Runs an onboarding subscription paywall. It asks the view model for a named paywall, then
 * collects its state stream and handles each state: it dismisses the shared loading dialog, then
 * stores the paywall, shows a message, or logs a purchase and opens a success dialog.
 * getSelectedProduct picks one product from the stored paywall, and that product drives the price
 * labels, the purchase button and purchase logging. The price labels are set once in onViewCreated
 * from whatever product is selected at that moment.
 */
package com.daltaza.editor.ui.fragment.billing.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentOnboardingFirstBilling1Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import com.daltaza.editor.utils.ConstantManager
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.startButtonShineAnimation
import dialogs.AlertDialogBuilder as AlertBuilder
import analytics.AnalyticsHolder
import common.createBundle
import common.formatPrice
import com.daltaza.editor.utils.logError as infoLog
import onboarding2.Fragment1Args
import app.util3.AppUtils
import purchase.logPurchase
import ui.helpers.hideSystemBars
import ui.helpers.logFragmentVisit
import ui.helpers.UiUtils.setupVideoView
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import java.math.RoundingMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnboardingFirstBillingFragment1 :
    BaseBillingFragment<FragmentOnboardingFirstBilling1Binding, BillingViewModel>() {
    companion object {
        const val unusedFlag = 0
    }


    /**
     * Set only when a NormalPaywallState arrives. Until then getSelectedProduct returns null and
     * the IdleState purchase logging finds no products.
     */
    private var paywall7: CaltaliaPaywall? = null
    /**
     * A getter, so it runs getSelectedProduct on every read and follows the current paywall7 and
     * period setting.
     */
    private val productId get() = getSelectedProduct()?.productId
    /**
     * Assigned in onCreate, which runs before onViewCreated passes it to setupVideoView. Reading
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var uri: Uri
    private val args by navArgs<Fragment1Args>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The android.resource scheme with the package name and raw id lets the video view play
        // the bundled raw file.
        uri = "android.resource://${requireContext().packageName}/${R.raw.bottom_banner_video}".toUri()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells Caltalia the paywall was closed, but only when one is set.
        paywall?.let { Caltalia.paywallClosed(it) }
        // Any exception from dismissing the shared dialog is logged under the LoadingDialog tag
        // instead of propagating out of onDestroy.
        try {
            DialogManager.dialog.dismiss()
        } catch (e: Exception) {
            infoLog(e, tag = "LoadingDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The source screen is set before being copied into source, so the subscription event
        // below names the screen the user came from.
        setSourceScreen(args.previousScreen)
        viewModel.setPaywall("onb_first_paywall")
        val source = sourceScreen

        // Collection is bound to the view lifecycle and stops when the view is destroyed.
        // collectLatest cancels unfinished handling of a state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paywallStateStream.collectLatest { state ->
                when (state) {
                    is EmptyState -> try {
                        DialogManager.dialog.dismiss()
                    } catch (e: Exception) {
                        infoLog(e, tag = "LoadingDialog")
                    }

                    is NormalPaywallState -> {
                        // Stored before getSelectedProduct and onPaywallReceived run, so both see
                        // the new paywall's products.
                        paywall7 = state.paywall

                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            infoLog(e, tag = "LoadingDialog")
                        }
                        getSelectedProduct()
                        onPaywallReceived(state)
                    }

                    is ErrorState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            infoLog(e, tag = "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_no_active_subscription))
                    }

                    is BooleanState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            infoLog(e, tag = "LoadingDialog")
                        }
                        // A true value picks the no-network subtitle, and false picks the generic
                        // error message.
                        showMessage(
                            getString(
                                if (state.value) R.string.label_no_network_subtitle
                                else R.string.message_error
                            )
                        )
                    }

                    is SuccessState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            infoLog(e, tag = "LoadingDialog")
                        }
                        showMessage(getString(R.string.message_subscription_has_been_restored))
                        // A restored subscription shows a toast-style message first, then the same
                        // success dialog as a purchase.
                        lifecycleScope.launch { showSuccessDialog() }
                    }

                    is LoadingState -> DialogManager.showLoadingDialog(requireActivity()) { }

                    // Treated as a finished purchase: the selected product is logged, a
                    // subscription event is sent and the success dialog opens.
                    IdleState -> {
                        try {
                            DialogManager.dialog.dismiss()
                        } catch (e: Exception) {
                            infoLog(e, tag = "LoadingDialog")
                        }
                        // Only products whose id equals the selected product's id are logged.
                        paywall7?.products?.forEach { product ->
                            if (product.productId == productId) product.logPurchase()
                        }
                        // The event name is built from the captured source screen and this
                        // screen's name, with a bundle holding item = 1.
                        val eventName = getString(
                            R.string.event_user_subscription,
                            source,
                            screenName()
                        )
                        val parameter = createBundle("item", 1)
                        AnalyticsHolder.getInstance().logEvent(parameter, eventName)

                        lifecycleScope.launch {
                            showSuccessDialog()
                        }
                    }
                }
            }
        }
        hideSystemBars()
        logFragmentVisit(args.placement + viewModel.getPaywallType().toInt())
        // The animation runs in lifecycleScope, so it stops when the fragment's lifecycle ends.
        startButtonShineAnimation(
            lifecycleScope,
            binding.ivShine,
            binding.btnMakePurchaseBilling
        )
        setupVideoView(binding.backgroundVideoView, uri)

        binding.btnSub.visibility= View.GONE


            (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)


        // Show the price of the first pricing phase of the first offer
        val product = getSelectedProduct()?.productDetails
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()

        product?.let { billingPhase ->
            val fullPrice = (billingPhase.priceAmountMicros.toDouble() / 1_000_000)
            val currencyCode = getSelectedProduct()?.productDetails?.priceCurrencyCode()
            val currencySymbol = AppUtils.getCurrencySymbol(currencyCode)
            val bigDecimal = fullPrice.toBigDecimal()

            // RoundingMode.DOWN truncates rather than rounds, so 12.3456 is shown as 12.34, never
            // 12.35.
            val roundedPrice = bigDecimal.formatPrice(
                decimal = 2,
                roundingMode = RoundingMode.DOWN,
                groupingSeparator = ",",
                decimalSeparator = "."
            )
            // The currency symbol is prefixed, giving text like "$4.99". The label then adds the
            // lowercase period through label_price_per_x.
            val full = "$currencySymbol$roundedPrice"
            val period = getSelectedProduct()?.productDetails?.subscriptionPeriod()
            val textLabel = AppUtils.getPeriodLabelLowercase(requireContext(),period)
            binding.tvFullPrise.text = getString(R.string.label_price_per_x, full, textLabel)
            // The display name of the same subscription period fills the guarantee and auto-renew
            // text.
            val billingPeriod = AppUtils.getPeriodDisplayName(requireContext(),getSelectedProduct()?.productDetails?.subscriptionPeriod())

            binding.tvAutoRenewing.text = getString(R.string.label_satisfaction_guaranteed_billed_x_cancel_anytime, billingPeriod)



        }

        binding.btnSub.setOnClickListener { }
        binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
            // Skipping passes null, the previous screen and true to navigateNext, which moves on
            // without a purchase.
            navigateNext(null, args.previousScreen, true)
        }
        binding.tvTermsBilling.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ConstantManager.TERMS_OF_USE_URL.toUri()
                )
            )
        }

        binding.tvPrivacyBilling.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ConstantManager.PRIVACY_POLICY_URL.toUri()
                )
            )
        }

        binding.tvRestoreBilling.setOnClickListener {
            // The outcome comes back through paywallStateStream and is handled by the branches
            // above.
            viewModel.restorePurchases()
        }

        binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
            val product = getSelectedProduct()
            if (product != null) {

                // Uses the first offer's token, the same offer whose first pricing phase is shown
                // in the price label. A product without offer details passes null.
                val offerToken =
                    product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                viewModel.makePurchase(requireActivity(), product, offerToken)
            } else Toast.makeText(
                requireContext(),
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Shared by SuccessState and IdleState. Pressing OK hands the previous screen to
     * handleSubscribedNavigation.
     */
    private fun showSuccessDialog() {

        val alertDialog = AlertBuilder(requireContext()).apply {
            setTitle(resources.getString(R.string.label_done))
            setMessage(resources.getString(R.string.label_purchase_completed))
            setCancelable()
            setPositiveButton(
                resources.getString(R.string.label_ok)
            ) { _, _ ->
                handleSubscribedNavigation(args.previousScreen, null)
            }
        }
        alertDialog.show()
    }

    // "year" (the default) picks the last product of the paywall, any other period the first one
    fun getSelectedProduct(): CaltaliaProduct? {
        // The period is read from paywallHolder's paywall JSON, while the products come from
        // paywall7. A missing or non-String value falls back to "year".
        val productPeriod =  paywallHolder().paywall?.json
            ?.get("period_for_one_product_paywall") as? String ?: "year"

        // For example, with products [monthly, yearly], "year" returns yearly and "week" returns
        // monthly. An empty or null list gives null either way.
        val product = when (productPeriod) {
            "year" -> {
                paywall7?.products?.lastOrNull()
            }

            else -> {
                paywall7?.products?.firstOrNull()
            }
        }
        return product

    }
}
