/*
 * Drives splash routing and the bottom navigation through the real activity, switching the
 * shadowed connectivity between no active network and a validated one. launch builds the activity
 * and hands it to an optional hook before any looper time passes, then advances the looper in 100
 * ms steps. The onboarding flag is written before launch so that the splash routes on it. Each
 * test checks the destination reached and, at the end, the back stack left behind.
 */
package com.daltaza.editor

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.daltaza.editor.domain.StyleModelWithGender
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.AppPrefs

/** Splash routing and the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class ShellNavigationTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Read when the test instance is built, before any test goes offline, so online() can restore
     * it.
     */
    private val network = connectivity.activeNetworkInfo

    private fun offline() = shadowOf(connectivity).setActiveNetworkInfo(null)

    /**
     * Sets both the legacy active network info and a validated capability on the active network,
     * so either kind of connectivity check sees a connection.
     */
    private fun online() {
        shadowOf(connectivity).setActiveNetworkInfo(network)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Starts the app and runs its main looper through the splash's loading (about three seconds). */
    private fun launch(beforeLoading: (MainActivity) -> Unit = {}): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        beforeLoading(activity)
        // Sixty steps of 100 ms give six seconds of looper time.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity to activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val NavHostFragment.screen get() = navController.currentDestination?.id

    @Test
    fun offlineSplashWaitsOnTheRetryDialogUntilTheNetworkIsBack() {
        offline()
        val (_, host) = launch()
        // Offline, the splash shows a retry dialog and stays on its own destination.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(R.id.splashFragment, host.screen)

        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Retrying while still offline only brings a dialog back: a second later one is showing
        // and the splash remains.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertEquals(R.id.splashFragment, host.screen)

        online()
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // No onboarding flag is set here, so once online the splash sends the user to the welcome
        // screen.
        assertEquals(R.id.onboardingWelcomeFragment, host.screen)
    }

    @Test
    fun launchedOfflineWithoutRemoteConfigAFinishedOnboardingGetsTheDefaultPaywall() {
        // The config fetch fails with no network; after "Try again" online, Splash goes on without it.
        offline()
        // Marks onboarding as finished, so the splash routes to the paywall instead of the welcome
        // screen.
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
        val (_, host) = launch()
        // Going online only after launch leaves the offline retry dialog up for the tap below.
        online()
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(R.id.billingFragment4, host.screen)
        assertEquals("splash", host.navController.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
    }

    @Test
    fun bottomNavigationSwitchesBetweenHomeAndMyPhotos() {
        online()
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
        val (activity, host) = launch()
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)

        // Bottom bar items are found by destination id, since their view ids are the destination
        // ids.
        tap(activity.findViewById<View>(R.id.myPhotosFragment))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myPhotosFragment, host.screen)
        tap(activity.findViewById<View>(R.id.homeFragment))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, host.screen)

        // Back on My photos brings back the one Home; the tab then still opens My photos.
        tap(activity.findViewById<View>(R.id.myPhotosFragment))
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, host.screen)
        tap(activity.findViewById<View>(R.id.myPhotosFragment))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myPhotosFragment, host.screen)

        tap(activity.findViewById<View>(R.id.homeFragment))
        // Two round trips to a style screen and back; the count of Home entries on the back stack
        // must stay at one.
        repeat(2) {
            host.navController.navigate(R.id.takePhotoshootFragment, bundleOf("style" to StyleModelWithGender("Red Carpet", 2, "woman", false)))
            shadowOf(Looper.getMainLooper()).idle()
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.homeFragment, host.screen)
        assertEquals(1, host.navController.currentBackStack.value.count { it.destination.id == R.id.homeFragment })
    }
}
