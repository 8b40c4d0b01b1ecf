/*
 * Checks each settings action by reading the intent the activity starts or the toast it shows,
 * without following it anywhere. Its local tap wraps the shared touch helper and then lets a
 * second of looper time pass. The restore check taps the same item three times, changing
 * connectivity and then billing state between taps, so the order of those steps decides each
 * message.
 */
package com.daltaza.editor

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.caltalia.sdk.Caltalia
import com.daltaza.editor.databinding.FragmentSettingsBinding
import com.daltaza.editor.ui.fragment.settings.SettingsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings: contact, terms and privacy links, restoring purchases. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    private fun openSettings(): Pair<MainActivity, FragmentSettingsBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).binding
    }

    /** Taps [view] and lets its one-second tap guard pass. */
    private fun tap(view: View) {
        // Fully qualified because this member hides the top-level tap; an unqualified call would
        // call itself.
        com.daltaza.editor.tap(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun settingsWritesToSupportAndOpensTermsAndPrivacy() {
        val (activity, binding) = openSettings()
        // With no purchase made, the unlock-all container is shown.
        assertEquals(View.VISIBLE, binding.unlockAllFeaturesContainer.visibility)

        tap(binding.contactUsTextView)
        @Suppress("DEPRECATION")
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Contact us", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        tap(binding.termsTextView)
        // The expected links come from the string resources, so a changed link needs no change
        // here.
        assertEquals(Uri.parse(app.getString(R.string.terms_link)), shadowOf(activity).nextStartedActivity.data)
        tap(binding.policyTextView)
        assertEquals(Uri.parse(app.getString(R.string.policy_link)), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun restoreReportsNoSubscriptionNoNetworkOrTheRestoredOne() {
        val (activity, binding) = openSettings()
        tap(binding.restoreTextView)
        // Nothing has been bought yet, so restore finds nothing.
        assertEquals("No active subscription found", ShadowToast.getTextOfLatestToast())

        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so it can be put back after going offline.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        tap(binding.restoreTextView)
        assertEquals("Please check your connection and try again.", ShadowToast.getTextOfLatestToast())

        connectivity.setActiveNetworkInfo(network)
        // The billing SDK's test hook makes the purchase succeed; buying the first product of the
        // first paywall gives restore a subscription to find.
        Caltalia.setPurchaseResultForTest(BillingClient.BillingResponseCode.OK)
        Caltalia.purchase(activity, app.caltaLiaListener.paywalls.first().products!!.first(), null) {}
        tap(binding.restoreTextView)
        assertEquals("Your subscription has been restored", ShadowToast.getTextOfLatestToast())
    }
}
