/*
 * Base for paywall fragments. It stores the paywall the view model delivers and reports it as
 * shown, opens legal links in a browser, and sends the user onward after a close or a purchase,
 * depending on the screen name the paywall was opened from. navigateNext handles the path without
 * a purchase and handleSubscribedNavigation the path with one. Both match the same screen names
 * and share navigateAfterGeneration, navigateToMyPhotos and trackStyleGeneration. Many small
 * members are aliases that read or write the same paywall, source screen and label, so callers
 * using different names all see one state.
 */
package com.daltaza.editor.base

import analytics.AnalyticsHolder
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.billing.ui.NormalPaywallState
import app.compat.BitmapUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.daltaza.editor.MainActivity
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.billing.BillingViewModel
import kotlinx.coroutines.launch
import prefs.AppPrefs
import ui.helpers.addBackPress

abstract class BaseBillingFragment<T : ViewDataBinding, V : BillingViewModel> : BaseFragment<T, V>() {

    open var paywall: CaltaliaPaywall? = null
    /**
     * The setter is renamed on the JVM because its default name would clash with the explicit
     * setSourceScreen function below.
     */
    @set:JvmName("assignSourceScreen")
    var sourceScreen: String = ""

    /** The paywall reported as shown, under the name the screens read and set it by. */
    var currentPaywall: CaltaliaPaywall?
        get() = paywall
        set(value) { paywall = value }

    /** The screen name the paywalls put in their events. */
    @get:JvmName("paywallNameValue")
    val paywallName: String
        get() = destinationLabel

    /**
     * This can coexist with the paywallName property only because that property's getter is
     * renamed on the JVM.
     */
    fun getPaywallName() = destinationLabel

    /**
     * Returns the destination label, not the stored sourceScreen value.
     */
    fun getSourceScreenName() = destinationLabel

    val eventSource: String
        get() = destinationLabel

    /** The paywall reported as shown, as the sale paywall reads it. */
    val openedPaywall: CaltaliaPaywall?
        get() = paywall

    /**
     * initSourceScreen and handleSourceScreen both delegate here, so every name writes the same
     * field.
     */
    fun setSourceScreen(screen: String) {
        sourceScreen = screen
    }

    fun initSourceScreen(screen: String) = setSourceScreen(screen)

    fun handleSourceScreen(screen: String) = setSourceScreen(screen)

    /** The paywall state the view model holds now, the paywall it shows when no purchase is running. */
    fun paywallHolder() = viewModel.paywallStateStream.value as? NormalPaywallState ?: NormalPaywallState(paywall)

    fun showError(text: String?) = showToast(text)

    fun openUrl(link: String) = openLink(link)

    fun openWebPage(webPageUrl: String) = openLink(webPageUrl)

    fun openTermsAndCondition() = openLink(getString(R.string.terms_link))

    /**
     * Opens the same link as openTermsAndCondition.
     */
    fun openTermsOfUse() = openLink(getString(R.string.terms_link))

    fun openPrivacyPolicy() = openLink(getString(R.string.policy_link))

    fun navigateToNextScreen(selectedStyles: Array<String>?, desiredScreen: String?, hasPremium: Boolean) =
        navigateNext(selectedStyles, desiredScreen, hasPremium)

    /** After a purchase the screens that answer with the skip router's arguments continue as subscribed. */
    fun handleSubscribedNavigation(stylesList: Array<String>?, previousScreen: String?, isSkip: Boolean) =
        handleSubscribedNavigation(previousScreen, stylesList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setBottomNavVisibility(View.GONE)
        // Registers an empty callback with addBackPress.
        addBackPress { }
    }

    fun navigateAfterGeneration(stylesList: Array<String>?) {
        // A null or empty list goes to home; any style goes to the generation result screen.
        if (!stylesList.isNullOrEmpty()) {
            findNavController().navigate(
                R.id.onboardingGenerationResultFragment,
                null,
                null
            )
        } else {
            findNavController().navigate(
                R.id.homeFragment,
                null,
                null
            )
        }
    }

    fun navigateToMyPhotos() {
        // The pop removes any existing My Photos entry and everything above it, so the screen
        // appears once on the stack.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.myPhotosFragment, true)
            .build()

        findNavController().navigate(
            R.id.myPhotosFragment,
            null,
            navOptions
        )
    }

    fun navigateNext(selectedStyles: Array<String>?, desiredScreen: String?, hasPremium: Boolean) {
        // Navigation runs in a coroutine on the fragment's lifecycle scope, so it does not happen
        // if that scope is cancelled first.
        lifecycleScope.launch {
            when {
                desiredScreen == "onb_select_styles" ||
                desiredScreen == "splash" ||
                desiredScreen == "style_preparing" -> {
                    navigateAfterGeneration(selectedStyles)
                }
                desiredScreen == "last_onboarding_story" -> {
                    findNavController().navigate(
                        R.id.onboardingSelectGenderFragment,
                        null,
                        null
                    )
                }
                // Premium users are asked to confirm leaving. Everyone else spends one free
                // generation, the generation is logged, and they go to My Photos.
                desiredScreen == "generation_progress_animation" -> {
                    if (hasPremium) {
                        closePaywallOnFreeGenerationFlow()
                    } else {
                        // Read-then-write of the stored counter; for example, a stored 3 becomes
                        // 2.
                        AppPrefs.putLong(
                            "AMOUNT_OF_FREE_GENERATIONS",
                            AppPrefs.getLong(
                                "AMOUNT_OF_FREE_GENERATIONS"
                            ) - 1L
                        )
                        trackStyleGeneration(selectedStyles)
                        navigateToMyPhotos()
                    }
                }
                else -> {
                    // Any other name, including null, just returns to the previous screen.
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Asks for confirmation before leaving. Confirming navigates to home and pops home inclusive;
     * cancelling only dismisses the dialog.
     */
    private fun closePaywallOnFreeGenerationFlow() {
        val context = requireContext()
        val deleteFunc = {
            val homeNavOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.homeFragment, true)
                .build()
            findNavController().navigate(
                R.id.homeFragment,
                null,
                homeNavOptions
            )
        }
        val builder =
            MaterialAlertDialogBuilder(context)
        builder.setTitle(context.getString(R.string.label_delete_your_progress))
        builder.setMessage(context.getString(R.string.text_this_action_will_delete_all_the_progress))
        builder.create()
        builder.setPositiveButton(
            context.resources.getString(R.string.label_delete)
        ) { _, _ -> deleteFunc() }
        builder.setNegativeButton(
            context.resources.getString(R.string.label_cancel)
        ) { dialog, _ -> dialog.dismiss() }
        // show builds the dialog from the builder's current state, so the buttons set after create
        // are included.
        builder.show()
    }

    /**
     * Uri.parse does not validate the text. When no app can handle the view intent, only the stack
     * trace is printed and the user sees nothing.
     */
    fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The paywall field is replaced, possibly with null, before anything is reported.
     */
    fun onPaywallReceived(normalPaywallState: NormalPaywallState) {
        paywall = normalPaywallState.paywall
        // Caltalia is told the paywall was shown only when the newly stored paywall is non-null.
        paywall?.let { this@BaseBillingFragment.paywall?.let { it1 -> Caltalia.paywallShown(it1) } }
    }

    fun trackStyleGeneration(selectedStyles: Array<String>?) {
        // Uses only the first style: it strips a fixed URL prefix and keeps the text up to the
        // next slash. For example, prefix plus "anime/1.png" gives "anime" and the event
        // "style_generated_anime". A null or empty list gives a null name, which the template
        // below prints as "null".
        val styleName = selectedStyles?.firstOrNull()?.replace("https://styles.example/droid/", "")?.substringBefore("/")
        val eventName = "style_generated_$styleName"
        val trackBundle = bundleOf("item" to 1)
        AnalyticsHolder.getAnalytics().logEvent(trackBundle, eventName)
        // The view model receives the whole list, or an empty list when it is null.
        viewModel.logStyleGenerated(selectedStyles?.toList() ?: emptyList())
    }

    /**
     * The args bundle is only passed to the selfie screen, where it marks the flow as after
     * onboarding and carries the styles.
     */
    fun handleSubscribedNavigation(desiredScreen: String?, selectedStyles: Array<String>?) {
        val args = Bundle()
        args.putBoolean("isAfterOnboarding", true)
        args.putStringArray("stylesList", selectedStyles)
        // Face checking happens only for a photoshoot with at least one style; every other case is
        // routed directly by screen name.
        if (desiredScreen == "take_photoshoot" && !selectedStyles.isNullOrEmpty()) {
            val activity = requireActivity()
            val view = activity.layoutInflater.inflate(R.layout.dialog_loading, null)
            // The loading dialog is kept in the shared BitmapUtils.dialog field, so the callback
            // below dismisses whatever dialog that field holds at that time.
            BitmapUtils.dialog = AlertDialog.Builder(activity, R.style.FullScreenDialogTheme)
                .setView(view)
                .create()
            BitmapUtils.dialog.setCancelable(false)
            BitmapUtils.dialog.setCanceledOnTouchOutside(false)
            BitmapUtils.dialog.show()
            // A missing stored photo path is passed as an empty string.
            viewModel.checkIfImageContainFace(
                AppPrefs.getString("MAIN_USER_PHOTO_PATH") ?: ""
            ) { containsFace ->
                try {
                    // A dismiss failure is logged and navigation still goes on.
                    BitmapUtils.dialog.dismiss()
                } catch (e: Exception) {
                    Log.e("LoadingDialog", "dismiss failed", e)
                }
                if (containsFace) {
                    viewModel.logStyleGenerated(selectedStyles?.toList() ?: emptyList())
                    navigateToMyPhotos()
                } else {
                    // These keys are added to the same bundle built above, so the selfie screen
                    // receives both the onboarding flags and the rejection flags.
                    args.putBoolean("isAvaRejected", true)
                    args.putString("previousScreen", "take_photoshoot")
                    findNavController().navigate(
                        R.id.selectBestSelfieFragment,
                        args,
                        null
                    )
                }
            }
        } else {
            when (desiredScreen) {
                "onb_select_styles" -> {
                    findNavController().navigate(
                        R.id.selectBestSelfieFragment,
                        args,
                        null
                    )
                }
                "splash" -> {
                    findNavController().navigate(
                        R.id.homeFragment,
                        null,
                        null
                    )
                }
                "last_onboarding_story" -> {
                    findNavController().navigate(
                        R.id.onboardingSelectGenderFragment,
                        null,
                        null
                    )
                }
                "generation_progress_animation" -> {
                    // Unlike navigateNext, no free generation is subtracted on this path.
                    trackStyleGeneration(selectedStyles)
                    navigateToMyPhotos()
                }
                "style_preparing" -> {
                    navigateAfterGeneration(selectedStyles)
                }
                else -> {
                    // Null and unknown names pop the back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        const val initialValue = 0

        fun animatePurchaseButton(view: AppCompatButton) = animatePulse(view)

        /**
         * Renamed because, on the JVM, this extension compiles to the same signature as
         * animatePulse(view) below.
         */
        @JvmName("animatePulseOf")
        fun AppCompatButton.animatePulse() = animatePulse(this)

        /**
         * Scales the button between 1x and 1.1x on both axes.
         */
        fun animatePulse(view: AppCompatButton) {
            view.run {
                ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
                ).run {
                    // Each pass takes 800 ms and reverse mode alternates growing and shrinking, so
                    // 10000 repeats make 10001 passes, roughly 8000 seconds.
                    duration = 800
                    repeatCount = 10000
                    repeatMode = ObjectAnimator.REVERSE
                    start()
                }
            }
        }
    }
}
