/*
 * Shows a subscription paywall with two plan cards and a purchase button, and reacts to paywall
 * and purchase states pushed by the view model. onViewCreated picks the paywall from the previous
 * screen, then collects the state stream: NormalPaywallState fills both cards from the paywall's
 * products (last product on the top card, first on the bottom) and preselects the top one. A card
 * click calls updatePeriodSelection, which stores selectedProductId, and purchaseSelectedProduct
 * later looks that id up in the same paywall. IdleState and SuccessState end in a confirmation
 * dialog whose OK button navigates on. The background is either rotating images or a looping
 * video.
 */
package com.daltaza.editor.ui.fragment.billing

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.billing.ui.BillingFragment4Args
import app.billing.ui.BooleanState
import app.billing.ui.EmptyState
import app.billing.ui.ErrorState
import app.billing.ui.IdleState
import app.billing.ui.LoadingState
import app.billing.ui.NormalPaywallState
import app.billing.ui.SuccessState
import analytics.AnalyticsHolder
import dialogs.AlertDialogBuilder
import ui.helpers.hideSystemBars
import ui.helpers.logFragmentVisit
import ui.helpers.setupVideoView
import tracking.PurchaseTracker
import app.util3.AppUtils
import com.android.billingclient.api.ProductDetails
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.bumptech.glide.Glide
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.databinding.FragmentBilling4Binding
import com.daltaza.editor.ui.dialog.DialogManager
import com.daltaza.editor.utils.SubPeriod
import com.daltaza.editor.utils.setGone
import com.daltaza.editor.utils.setInvisible
import com.daltaza.editor.utils.setOnClickListenerInScope
import com.daltaza.editor.utils.setVisible
import com.daltaza.editor.utils.startButtonShineAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.RoundingMode

@Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod")
class BillingFragment4 : BaseBillingFragment<FragmentBilling4Binding, BillingViewModel>() {

  /**
   * Navigation arguments; previousScreen, placement, stylesList and isPremiumStyle are read from
   * them.
   */
  private val getNavArgs: BillingFragment4Args by navArgs()
  /**
   * Null until the first NormalPaywallState arrives, so card clicks and the purchase button find
   * no product before that.
   */
  override var paywall: CaltaliaPaywall? = null
  /**
   * Matched against each product's productId at purchase and in IdleState; stays empty until a
   * card is selected.
   */
  private var selectedProductId: String = ""
  /**
   * Replaced by the period of the paywall's last product, which is the top card. Until a paywall
   * arrives it holds Week and weeklySection holds Year.
   */
  private var monthlySection: SubPeriod = SubPeriod.Week
  /**
   * Replaced by the period of the paywall's first product, which is the bottom card.
   */
  private var weeklySection: SubPeriod = SubPeriod.Year

  /** The plans' periods as BillingFragment4ClickListener reads them: the top card's and the bottom card's. */
  val yearPeriod get() = monthlySection

  val weekPeriod get() = weeklySection

  /** The arguments as BillingDialogClickListener reads them. */
  fun getNavArgs() = getNavArgs

  companion object {
    const val placeholderZero = 0
  }

  /**
   * currentPaywall comes from the base class, not from the paywall field above.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // The paywall is reported to Caltalia as closed only when one is set.
    currentPaywall?.let { Caltalia.paywallClosed(it) }
    // Errors from dismissing the loading dialog are only logged, so teardown goes on. The same
    // guard is repeated in the state handlers below.
    try {
      DialogManager.dialog.dismiss()
    } catch (e: Exception) {
      Log.e("LoadingDialog", e.toString())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Stored on the base class before the paywall is chosen; it is also captured for the analytics
    // event.
    sourceScreen = getNavArgs.previousScreen

    // Only these two sources pick a named paywall; any other source leaves the view model's
    // paywall as it is.
    when (sourceScreen) {
      "last_onboarding_story" -> {
        viewModel.setPaywall("onb_first_paywall")
      }

      "style_preparing" -> {
        viewModel.setPaywall("onb_second_paywall")
      }
    }

    // 1) Observer l'état du paywall
    val screenSource = sourceScreen
    // The stream is collected on the view's lifecycle, so collection stops when the view is
    // destroyed. The value captured above keeps the source screen for the IdleState event.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.paywallStateStream.collectLatest { state ->
              when (state) {
                is EmptyState -> {
                  try {
                    DialogManager.dialog.dismiss()
                  } catch (e: Exception) {
                    Log.e("LoadingDialog", e.toString())
                  }
                }

                is ErrorState -> {
                  // Re-enables the cards that purchaseSelectedProduct disabled, so the user can
                  // pick again after a failure.
                  binding.itemBottom.root.isEnabled = true
                  binding.itemTop.root.isEnabled = true
                  try {
                    DialogManager.dialog.dismiss()
                  } catch (e: Exception) {
                    Log.e("LoadingDialog", e.toString())
                  }
                  showMessage( getString(R.string.message_no_active_subscription))
                }

                is SuccessState -> {
                  try {
                    DialogManager.dialog.dismiss()
                  } catch (e: Exception) {
                    Log.e("LoadingDialog", e.toString())
                  }
                  // Restore succeeded: a short message is shown, then the completion dialog.
                  showMessage( getString(R.string.message_subscription_has_been_restored))

                  // The dialog runs in the fragment's lifecycleScope; its OK button leads to
                  // handleSubscribedNavigation with the same arguments the screen was opened with.
                  lifecycleScope.launch {
                    val builder = AlertDialogBuilder(requireContext())
                    builder.setTitle(resources.getString(R.string.label_done))
                    builder.setMessage(resources.getString(R.string.label_purchase_completed))
                    builder.applyDefaults()
                    builder.setPositiveButton(resources.getString(R.string.label_ok)) { _, _ ->
                      handleSubscribedNavigation(
                              getNavArgs.stylesList,
                              getNavArgs.previousScreen,
                              getNavArgs.isPremiumStyle,
                      )
                    }
                    builder.show()
                  }
                }

                is NormalPaywallState -> {
                  // Kept so that clicks, purchases and IdleState tracking later read this same
                  // product list.
                  paywall = state.paywall
                  try {
                    DialogManager.dialog.dismiss()
                  } catch (e: Exception) {
                    Log.e("LoadingDialog", e.toString())
                  }
                  // Both periods are refreshed on every paywall emission before the cards are
                  // filled and the selection is made.
                  state.paywall?.products?.lastOrNull()?.let {
                    monthlySection = AppUtils.getSubscriptionPeriod(it)
                  }
                  state.paywall?.products?.firstOrNull()?.let {
                    weeklySection = AppUtils.getSubscriptionPeriod(it)
                  }

                  // The top card shows the last product, priced from the first pricing phase of
                  // its first offer.
                  val yearlyProduct = state.paywall?.products?.lastOrNull()?.productDetails
                  val yearlyPhase =
                          yearlyProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                  val monthlyProduct = state.paywall?.products?.firstOrNull()?.productDetails

                  binding.itemTop.tvTitle.text = getString(R.string.label_yearly_access)
                  // The currency symbol is taken from the top product only.
                  val currencySymbol =
                          AppUtils.getCurrencySymbol(yearlyProduct?.priceCurrencyCode())
                  // If either the product or its phase is missing, the top card keeps its layout
                  // texts. It is still made visible just below.
                  if (yearlyProduct != null && yearlyPhase != null) {
                    // Micros become units cut down to two decimals, e.g. 59 990 000 micros gives
                    // 59.99.
                    val yearlyBilledAmount =
                            (yearlyPhase.priceAmountMicros / 1000000.0).toBigDecimal()
                                    .setScale(2, RoundingMode.DOWN)
                                    .toString()
                                    .replace(",", ".")
                                    .toDouble()

                    // The divisor depends on the bottom product's period label, not the top one's:
                    // "month" (also used when no period is known) divides by 12, anything else by
                    // 52. E.g. 59 990 000 micros gives 4.99 per month or 1.15 per week, always
                    // rounded down.
                    val monthlyEquivalent =
                            if (AppUtils.getPeriodLabelLowercase(
                                            requireContext(),
                                            monthlyProduct?.subscriptionPeriod() ?: "month"
                                    ) == "month") {
                              (yearlyPhase.priceAmountMicros / 1000000.0 / 12).toBigDecimal()
                                      .setScale(2, RoundingMode.DOWN)
                                      .toString()
                                      .replace(",", ".")
                                      .toDouble()
                            } else {
                              (yearlyPhase.priceAmountMicros / 1000000.0 / 52).toBigDecimal()
                                      .setScale(2, RoundingMode.DOWN)
                                      .toString()
                                      .replace(",", ".")
                                      .toDouble()
                            }

                    // The "per" label also uses the bottom product's period, so it matches the
                    // equivalent shown beside it.
                    binding.itemTop.tvPerWeek.text =
                            getString(R.string.label_per) +
                                    " " +
                                    AppUtils.getPeriodLabelLowercase(
                                            requireContext(),
                                            monthlyProduct?.subscriptionPeriod() ?: "month"
                                    ) +
                                    " " +
                                    getString(R.string.label_love_smile_emoji)

                    binding.itemTop.tvPriceMonthly.text = "$currencySymbol$monthlyEquivalent"

                    // The full billed amount is labelled with the top product's own period.
                    binding.itemTop.tvFullPrise.text =
                            getString(
                                    R.string.label_just_n_per_period,
                                    "$currencySymbol$yearlyBilledAmount",
                                    AppUtils.getPeriodLabelLowercase(
                                            requireContext(),
                                            yearlyProduct.subscriptionPeriod()
                                    )
                            )

                    val monthlyPhase =
                            monthlyProduct
                                    ?.subscriptionOfferDetails
                                    ?.firstOrNull()
                                    ?.pricingPhases
                                    ?.pricingPhaseList
                                    ?.firstOrNull()

                    // The discount compares the top plan's per-period equivalent with the bottom
                    // plan's first-phase price; without that phase the discount text keeps its
                    // layout value.
                    if (monthlyPhase != null) {
                      binding.itemTop.tvDiscount.text =
                              getString(
                                      R.string.label_save_n_percents_float,
                                      AppUtils.calculateDiscountPercent(
                                              monthlyEquivalent,
                                              monthlyPhase.priceAmountMicros / 1000000.0
                                      )
                              )
                    }
                  }
                  binding.itemTop.tvFullPrise.setVisible()
                  binding.itemTop.tvDiscount.setVisible()

                  // Second product
                  val xDollarSecondProduct =
                          state
                                  .paywall
                                  ?.products
                                  ?.firstOrNull()
                                  ?.productDetails
                                  ?.subscriptionOfferDetails
                                  ?.firstOrNull()
                                  ?.pricingPhases
                                  ?.pricingPhaseList
                                  ?.firstOrNull()

                  // The bottom card shows the first product, again from the first phase of its
                  // first offer.
                  val xxDollars = xDollarSecondProduct?.priceAmountMicros
                  // Only the label "month" gives the monthly title; any other period, including an
                  // unrecognised one, gives the weekly title.
                  binding.itemBottom.tvTitle.text =
                          if (AppUtils.getPeriodLabelLowercase(
                                          requireContext(),
                                          state
                                                  .paywall
                                                  ?.products
                                                  ?.firstOrNull()
                                                  ?.productDetails
                                                  ?.subscriptionPeriod()
                                                  ?: "month"
                                  ) == "month"
                          )
                                  getString(R.string.label_monthly_access)
                          else getString(R.string.label_weekly_access)
                  binding.itemBottom.tvPerWeek.text =
                          getString(R.string.label_per) +
                                  " " +
                                  AppUtils.getPeriodLabelLowercase(
                                          requireContext(),
                                          state
                                                  .paywall
                                                  ?.products
                                                  ?.firstOrNull()
                                                  ?.productDetails
                                                  ?.subscriptionPeriod()
                                                  ?: "month"
                                  )

                  val currencySymbolFirst =
                          AppUtils.getCurrencySymbol(
                                  state
                                          .paywall
                                          ?.products
                                          ?.firstOrNull()
                                          ?.productDetails
                                          ?.priceCurrencyCode()
                          )
                  val amountFormattedFirst =
                          xDollarSecondProduct?.let { product ->
                            (product.priceAmountMicros / 1000000.0).toBigDecimal()
                                    .setScale(2, RoundingMode.DOWN)
                                    .toString()
                                    .replace(",", ".")
                                    .toDouble()
                          }
                  // The price text is replaced only when a phase exists; otherwise the layout text
                  // stays.
                  if (xxDollars != null) {
                    if (amountFormattedFirst != null) {
                      binding.itemBottom.tvPriceMonthly.text =
                              currencySymbolFirst + amountFormattedFirst
                    }
                  }

                  // The bottom card shows no full price and no discount, unlike the top card.
                  binding.itemBottom.tvFullPrise.setGone()
                  binding.itemBottom.tvDiscount.setInvisible()

                  // Sélectionner par défaut le dernier produit
                  val thirdProduct = state.paywall?.products?.lastOrNull()?.productDetails
                  // The top card is preselected on every paywall emission, which replaces any
                  // earlier user choice.
                  updatePeriodSelection(thirdProduct, monthlySection)

                  animatePulse(binding.btnMakePurchaseBilling)

                  onPaywallReceived(state)
                }

                is BooleanState -> {
                  try {
                    DialogManager.dialog.dismiss()
                  } catch (e: Exception) {
                    Log.e("LoadingDialog", e.toString())
                  }

                  // true gives the no-network subtitle, false the generic error message.
                  val message =
                          getString(
                                  if (state.value) {
                                    R.string.label_no_network_subtitle
                                  } else {
                                    R.string.message_error
                                  }
                          )
                  showMessage(message)
                }

                is LoadingState -> {
                  // The loading dialog shown here is the one every other state dismisses.
                  DialogManager.showLoadingDialog(requireActivity()) {}
                  binding.itemBottom.root.isEnabled = true
                  binding.itemTop.root.isEnabled = true
                }

                // Treated as a finished purchase: the selected product is tracked, an event is
                // logged, and the completion dialog is shown.
                IdleState -> {
                  try {
                    DialogManager.dialog.dismiss()
                  } catch (e: Exception) {
                    Log.e("LoadingDialog", e.toString())
                  }
                  // Tracking runs only for products whose id equals selectedProductId; with no
                  // match nothing is tracked.
                  paywall?.products?.forEach { product ->
                    if (product.productId == selectedProductId) {
                      PurchaseTracker.trackPurchase(product)
                    }
                  }

                  // The event name is the resource formatted with the source screen and this
                  // screen's name; the bundle always carries item = 1.
                  AnalyticsHolder.getAnalytics()
                          .logEvent(
                                  Bundle().apply { putInt("item", 1) },
                                  getString(
                                          R.string.event_user_subscription,
                                          screenSource,
                                          getScreenName()
                                  )
                          )

                  lifecycleScope.launch {
                    val builder = AlertDialogBuilder(requireContext())
                    builder.setTitle(resources.getString(R.string.label_done))
                    builder.setMessage(resources.getString(R.string.label_purchase_completed))
                    builder.applyDefaults()
                    builder.setPositiveButton(resources.getString(R.string.label_ok)) { _, _ ->
                      handleSubscribedNavigation(
                              getNavArgs.stylesList,
                              getNavArgs.previousScreen,
                              getNavArgs.isPremiumStyle,
                      )
                    }
                    builder.show()
                  }
                }
              }
            }
    }

    // setBackground goes last in this coroutine because in image mode it never returns.
    lifecycleScope.launch {
      // remove navigation bar
      hideSystemBars()

      // The visit is logged from the placement argument together with the view model's paywall
      // type converted to Int.
      logFragmentVisit(getNavArgs.placement + viewModel.getPaywallType().toInt())

      // Animate shine icon using reusable shine animation util
      startButtonShineAnimation(lifecycleScope, binding.ivShine, binding.btnMakePurchaseBilling)
      // The button stays hidden, so its debug-screen click below is not reachable from the visible
      // layout.
      binding.btnSub.visibility = View.GONE
      (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)
      hideSystemBars()

      setBackground()
    }

    // Sélection des plans
    binding.itemBottom.root.setOnClickListener {
      // The bottom card selects the first product, with the period stored for that card.
      val thirdProduct = paywall?.products?.firstOrNull()?.productDetails
      updatePeriodSelection(thirdProduct, weeklySection)
    }
    binding.itemTop.root.setOnClickListener {
      // The top card selects the last product, matching the default selection.
      val thirdProduct = paywall?.products?.lastOrNull()?.productDetails
      updatePeriodSelection(thirdProduct, monthlySection)
    }

    binding.btnSub.setOnClickListener { viewModel.showCaltaLiaDebugScreen() }

    // The skip button shows 3 s after the view is created, unless the scope is cancelled first.
    lifecycleScope.launch {
      delay(3000)
      binding.skipBillingButton.setVisible()
    }

    // Skipping navigates on with the same arguments and makes no purchase.
    binding.skipBillingButton.setOnClickListenerInScope(lifecycleScope) {
      navigateNext(
              getNavArgs.stylesList,
              getNavArgs.previousScreen,
              getNavArgs.isPremiumStyle,
      )
    }

    // click event terms & policy
    binding.tvTermsBilling.setOnClickListener { openTermsAndCondition() }
    binding.tvPrivacyBilling.setOnClickListener { openPrivacyPolicy() }
    // The restore result comes back through the state stream as SuccessState or ErrorState.
    binding.tvRestoreBilling.setOnClickListener { viewModel.restorePurchases() }

    binding.btnMakePurchaseBilling.setOnClickListenerInScope(lifecycleScope) {
      purchaseSelectedProduct()
    }
  }

  /**
   * Buys every product whose id equals selectedProductId; with no paywall or no match nothing
   * happens. Both cards are disabled so the choice cannot change mid-purchase. ErrorState and
   * LoadingState enable them again. The first offer's token is passed and may be null.
   */
  fun purchaseSelectedProduct() {
    paywall?.products?.forEach { product ->
      if (product.productId == selectedProductId) {
        binding.itemBottom.root.isEnabled = false
        binding.itemTop.root.isEnabled = false
        val offerToken =
                product.productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        viewModel.makePurchase(
                requireActivity(),
                product,
                offerToken,
        )
      }
    }
  }

  // Fonction de sélection avec highlight visuel
  fun updatePeriodSelection(product: ProductDetails?, period: SubPeriod) {
    // A null product stores the text "null", which matches no product id, so a later purchase does
    // nothing.
    selectedProductId = product?.productId.toString()
    // Selection is decided by comparing periods, not products: if both cards share the same
    // period, both are highlighted.
    binding.itemTop.clContainer.isSelected = period == monthlySection
    binding.itemBottom.clContainer.isSelected = period == weeklySection
    // Highlight titres/prix selon la sélection
    binding.itemTop.tvPriceMonthly.isSelected = period == monthlySection
    binding.itemBottom.tvPriceMonthly.isSelected = period == weeklySection
    binding.itemTop.tvFullPrise.isSelected = period == monthlySection
    binding.itemBottom.tvFullPrise.isSelected = period == weeklySection
    binding.itemTop.tvTitle.isSelected = period == monthlySection
    binding.itemBottom.tvTitle.isSelected = period == weeklySection
    binding.itemTop.tvPerWeek.isSelected = period == monthlySection
    binding.itemBottom.tvPerWeek.isSelected = period == weeklySection

    // The cancel-anytime text names the selected product's own period; a null product passes null.
    val productPeriod = product?.subscriptionPeriod()
    binding.tvCancelAnytime.text =
            getString(
                    R.string.label_billed_x_cancel_at_any_time,
                    AppUtils.getPeriodDisplayName(requireContext(), productPeriod)
            )
  }

  /**
   * Chooses between the generated image slideshow and the bundled video.
   */
  private suspend fun setBackground() {
    // Récupérer les bgImages depuis le repository
    val billingBgImages = viewModel.paywallBgRepository.getBgImages()

    // This AppUtils is a different class from the one imported above; the slideshow is used only
    // when it reports a generated paywall and images exist.
    if (app.util.AppUtils.isPaywallGenerated() && billingBgImages.isNotEmpty()) {
      binding.backgroundVideoView.visibility = View.GONE
      // Cycles title and image every 3 s; the loop ends only when the launching coroutine is
      // cancelled, at a delay.
      while (true) {
        for (bgImage in billingBgImages) {
          binding.tvTitlePaywall.text = getString(bgImage.titleRes)
          AppUtils.loadImageWithAnimation(binding.ivBackground, bgImage.url)
          delay(3000)
        }
      }
    } else {
      val ivBackground = binding.ivBackground
      // The Glide load is held back until the view is about to draw and is bound to this
      // fragment's lifecycle.
      ivBackground.doOnPreDraw {
        Glide.with(this).load(backgroundUri).into(ivBackground)
      }
      binding.backgroundVideoView.setupVideoView(backgroundUri)
    }
  }

  /**
   * Lazy because a context is needed; the URI points to the bundled raw video by its resource id
   * and is shared by the image load and the video view.
   */
  private val backgroundUri: Uri by
          lazy {
            Uri.parse(
                    "android.resource://" +
                            requireContext().packageName + "/" + R.raw.video
            )
          }
}
