/*
 * Drives MainActivity under Robolectric to check what a cold start leaves behind. It checks that
 * Splash is shown with the bottom bar hidden and that the four paywalls are loaded into the
 * application's listener. It checks that activated remote-config values are added to the stored
 * free-generation count. It checks that reminder work follows the activity's stop and start. Each
 * test builds a fresh activity through launch(), which drains the main looper, so startup work has
 * run before any assertion.
 */
package com.daltaza.editor

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.billingclient.api.BillingClient
import com.caltalia.sdk.Caltalia
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import splash.SplashVM

/** The start: cold start to Splash, remote config, and the reminder around stop and start. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()

    /**
     * setup() takes the activity through create, start, resume and visible, and idling the main
     * looper afterwards runs what those steps posted, such as navigation and listener callbacks.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Blocks on the future for the infos of the unique work; finished or cancelled requests stay
     * in the list until WorkManager prunes them.
     */
    private fun reminders() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NotificationWorker").get()

    @Test
    fun coldStartReachesSplashWithBottomNavHiddenAndPaywallsLoaded() {
        val activity = launch().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        assertEquals(View.GONE, activity.binding.bottomNav.visibility)
        // Compared as a list, so both the identifiers and their order must match.
        assertEquals(
            listOf("onboarding_paywall_first", "onboarding_paywall_second", "default_paywall", "sale_paywall"),
            app.caltaLiaListener.paywalls.map { it.identifier }
        )
    }

    @Test
    fun activatedRemoteConfigMarksConfigLoadedAndAddsDailyFreeGenerations() {
        // Put in place before launch so that the activation run during startup already sees these
        // values.
        FirebaseRemoteConfig.getInstance().remoteValues.putAll(
            mapOf("IS_FREE_GENERATION_LOGIC" to "true", "AMOUNT_OF_FREE_GENERATION" to "2")
        )
        AppPrefs.putLong("AMOUNT_OF_FREE_GENERATIONS", 1)

        val activity = launch().get()

        val splash = ViewModelProvider(activity, activity.viewModelFactory)[SplashVM::class.java]
        assertTrue(splash.configLoaded.value)
        // Worked example: the stored 1 plus the configured 2 gives 3.
        assertEquals(3L, AppPrefs.getLong("AMOUNT_OF_FREE_GENERATIONS"))
    }

    @Test
    fun reminderIsScheduledOnStopForFreeUsersOnlyAndCancelledOnStart() {
        // Must run before launch so that the app's scheduling and the reminders() query share the
        // synchronous test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val controller = launch()

        controller.pause().stop()
        assertEquals(WorkInfo.State.ENQUEUED, reminders().single().state)
        controller.start()
        assertEquals(WorkInfo.State.CANCELLED, reminders().single().state)

        // Buys the first product of the first paywall with an OK result, which makes the user a
        // subscriber before the next stop.
        val product = app.caltaLiaListener.paywalls.first().products!!.first()
        Caltalia.setPurchaseResultForTest(BillingClient.BillingResponseCode.OK)
        Caltalia.purchase(controller.get(), product, null) {}
        shadowOf(Looper.getMainLooper()).idle()
        // Pruning removes the cancelled request from the first cycle; without it that entry would
        // remain and the emptiness check below could never pass.
        WorkManager.getInstance(app).pruneWork().result.get()
        controller.pause().stop()
        assertTrue(reminders().isEmpty())
    }
}
