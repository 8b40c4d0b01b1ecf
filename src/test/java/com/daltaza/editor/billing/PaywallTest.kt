/*
 * Runs the app's paywalls inside a live MainActivity. It checks the prices shown, which plan is
 * bought, how purchase and restore results are reported, when skip appears and where it leads, the
 * generation started after a purchase, the remote-config background, the sale countdown and the
 * source of premium state. Tests share one lazily launched activity: open() launches it on first
 * use, navigates with a bundle carrying previousScreen and placement, and idles the looper. screen
 * and nav then read the current destination, so they are used only after open(). A purchase
 * succeeds only after setPurchaseResultForTest(OK). Analytics events, toasts and dialogs are read
 * back to see what a screen did.
 */
package com.daltaza.editor.billing

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.daltaza.editor.data.repositoryimpl.restorePurchasesTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.robolectric.annotation.GraphicsMode
import states.RestorePurchasesState
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.caltalia.sdk.Caltalia
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import com.daltaza.editor.base.BaseBillingFragment
import com.daltaza.editor.base.BaseFragment
import com.daltaza.editor.data.database.AppDatabase
import com.daltaza.editor.databinding.FragmentBilling6Binding
import com.daltaza.editor.tap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import entity.PaywallBgEntity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import ui.helpers.UiUtils

/** The paywalls as the running app shows them, on the Caltalia stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
    /**
     * Assigned by launch(); open() checks isInitialized, so a test may skip an explicit launch.
     */
    private lateinit var activity: MainActivity

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A getter rather than a stored value, so it always reads the activity from the latest
     * launch().
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The cast works only while the current destination is a billing screen; on any other
     * destination it throws.
     */
    private val screen get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as BaseBillingFragment<*, *>

    private fun launch() {
        // The paywalls' buy button pulses for hours: animations end at once so the clock stays put.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun open(destination: Int, previousScreen: String = "none", vararg args: Pair<String, Any?>) {
        if (!::activity.isInitialized) launch()
        // Extra pairs are spread after the two fixed keys, so an args key with the same name
        // replaces them.
        nav.navigate(destination, bundleOf("previousScreen" to previousScreen, "placement" to "test_", *args))
        idle()
    }

    private fun click(id: Int) {
        // Searches only the current billing screen's view, not any dialog on top of it.
        tap(screen.requireView().findViewById(id))
        // 100 ms lets the work posted by the click, such as result callbacks and dialogs, run
        // before the test asserts.
        idle(100)
    }

    /**
     * Depth-first, in child order: only TextView leaves, buttons included, contribute text; a
     * ViewGroup adds nothing of its own.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) view.children.flatMap { texts(it) }.toList() else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Null when no dialog has been shown or when the newest one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Each step is null-safe, so no dialog, no message view or no text all give null.
     */
    private fun message() = latestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun everyPaywallShowsTheStoresLivePricesAndTheDefaultOneIsChosenByItsType() {
        launch()
        // A screen opens the default paywall with its type from the store (4 for default_paywall).
        val splash = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as BaseFragment<*, *>
        UiUtils.navigateDefaultPaywall(splash, "splash", step = splash.defaultPaywallType)
        idle(100)
        assertEquals(R.id.billingFragment4, nav.currentDestination?.id)
        assertEquals(View.GONE, activity.binding.bottomNav.visibility)
        // containsAll needs each string to equal a whole TextView's text, unlike the substring
        // check in the loop below.
        assertTrue(texts(screen.requireView()).containsAll(listOf("$0.76", "Just $39.99 per year", "$6.99")))

        for (id in listOf(R.id.billingFragment5, R.id.billingFragment6, R.id.billingFragment7, R.id.billingFragment8,
            R.id.onboardingFirstBillingFragment1, R.id.onboardingFirstBillingFragment2, R.id.onboardingFirstBillingFragment3,
            R.id.onboardingFirstBillingFragment4, R.id.saleBillingFragment1)) {
            open(id)
            // The destination label is the failure message, naming the paywall that showed neither
            // price; each open() pushes onto the same back stack.
            assertTrue(nav.currentDestination?.label.toString(), texts(screen.requireView()).any { "39.99" in it || "6.99" in it })
        }
    }

    @Test
    fun theChosenPlanIsTheOneBought() {
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        open(R.id.billingFragment4)
        // Selecting the bottom item switches to the weekly plan, which the cancel text reports.
        click(R.id.itemBottom)
        assertEquals("Billed weekly, cancel at any time", screen.requireView().findViewById<TextView>(R.id.tvCancelAnytime).text)
        click(R.id.btnMakePurchaseBilling)
        // last{} takes the newest purchase event, so events from earlier steps do not affect this
        // check.
        assertEquals("weekly", FirebaseAnalytics.getInstance(app).events.last { it.first == "purchase" }.second?.getString("item_id"))

        open(R.id.billingFragment5)
        val switch = screen.requireView().findViewById<android.widget.CompoundButton>(R.id.switchDiscountBilling)
        assertEquals("Welcome offer", screen.requireView().findViewById<TextView>(R.id.tvTitle).text)
        // The title is read without idling, so it must change inside the switch's change listener.
        switch.isChecked = false
        assertEquals("Weekly plan", screen.requireView().findViewById<TextView>(R.id.tvTitle).text)

        open(R.id.billingFragment8)
        // Setting progress in code reaches the listener with fromUser false, and the billed text
        // still has to change.
        screen.requireView().findViewById<SeekBar>(R.id.seekBar).progress = 1
        assertTrue(screen.requireView().findViewById<TextView>(R.id.tvBilled).text.startsWith("$14.99"))

        open(R.id.billingFragment6)
        val billing6 = screen.binding as FragmentBilling6Binding
        tap(billing6.btnMakePurchaseBilling)
        // A full second lets the bottom sheet expand and lets the buy button's one-second tap
        // guard pass before the sheet's own button is tapped.
        idle(1000)
        val sheet = BottomSheetBehavior.from(billing6.bottomSheetContainer.bottomSheet)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // Cleared so that only the sheet button's purchase can satisfy the check below.
        FirebaseAnalytics.getInstance(app).events.clear()
        tap(billing6.bottomSheetContainer.btnMakePurchaseBilling)
        idle(100)
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.first == "purchase" })
    }

    @Test
    fun aPurchaseCompletesOnlyOnAnActiveSubscription() {
        open(R.id.billingFragment4)
        // The store stand-in answers a billing error: no completion, no premium, each time.
        repeat(2) {
            // Reset each round so the latest toast belongs to this click, not the one before it.
            ShadowToast.reset()
            click(R.id.btnMakePurchaseBilling)
            assertEquals("No active subscription found", ShadowToast.getTextOfLatestToast())
            idle(1000) // the buy button ignores taps for 1 s after one, as a finger meets it
        }
        // No purchase dialog appeared: message() is null or holds other text.
        assertNotEquals("Purchase completed", message())
        assertFalse(Caltalia.hasActiveSubscription())

        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        click(R.id.btnMakePurchaseBilling)
        assertEquals("Purchase completed", message())
        assertTrue(Caltalia.hasActiveSubscription())
        // The event for a user with no subscription on billing 4 is logged once the purchase goes
        // through.
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.first == "user_subscription_none_billing_4" })
    }

    @Test
    fun theFirstAndSalePaywallsTrackTheBoughtProductAndTheFirstGoesOnToTheGenderStep() {
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        // The sale paywall runs first, so the dialog left after the loop belongs to the first
        // onboarding paywall.
        for (id in listOf(R.id.saleBillingFragment1, R.id.onboardingFirstBillingFragment1)) {
            open(id, "last_onboarding_story")
            // Cleared per screen so that single{} below fails on a purchase logged twice or not at
            // all.
            FirebaseAnalytics.getInstance(app).events.clear()
            click(R.id.btnMakePurchaseBilling)
            assertEquals("yearly", FirebaseAnalytics.getInstance(app).events.single { it.first == "purchase" }.second?.getString("item_id"))
        }
        // Confirming the success dialog continues onboarding from last_onboarding_story to the
        // gender step.
        tap(latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        idle(100)
        assertEquals(R.id.onboardingSelectGenderFragment, nav.currentDestination?.id)
        assertTrue(Caltalia.hasActiveSubscription())
    }

    @Test
    fun aPaywallLeftForAnotherScreenAndReturnedToHandlesEachStateOnce() {
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        for (id in listOf(R.id.billingFragment4, R.id.billingFragment5, R.id.billingFragment7, R.id.billingFragment8,
            R.id.onboardingFirstBillingFragment1, R.id.onboardingFirstBillingFragment2, R.id.onboardingFirstBillingFragment3,
            R.id.saleBillingFragment1)) {
            open(id)
            // Moving to settings and popping back rebuilds the paywall's view while its back stack
            // entry stays.
            open(R.id.settingsFragment)
            nav.popBackStack()
            idle()
            FirebaseAnalytics.getInstance(app).events.clear()
            click(R.id.btnMakePurchaseBilling)
            // Exactly one user_subscription event per click shows that each state is handled once
            // after the view has been rebuilt; the label names any failing screen.
            assertEquals(nav.currentDestination?.label.toString(), 1, FirebaseAnalytics.getInstance(app).events.count { it.first.startsWith("user_subscription") })
        }
    }

    @Test
    fun restoreReportsNoSubscriptionNoNetworkOrTheRestoredOne() {
        open(R.id.billingFragment5)
        // The default result is an error, so with the network present the restore finds no
        // subscription.
        click(R.id.tvRestoreBilling)
        assertEquals("No active subscription found", ShadowToast.getTextOfLatestToast())

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Saved so the real network can be put back after the offline case.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        click(R.id.tvRestoreBilling)
        assertEquals("Please check your connection and try again.", ShadowToast.getTextOfLatestToast())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        // Buys the first paywall's last product directly, so the next restore finds an active
        // subscription and shows the same completion dialog as a purchase.
        Caltalia.purchase(activity, app.caltaLiaListener.paywalls.first().products!!.last(), null) {}
        click(R.id.tvRestoreBilling)
        assertEquals("Your subscription has been restored", ShadowToast.getTextOfLatestToast())
        assertEquals("Purchase completed", message())
    }

    @Test
    fun skipAppearsAfterThreeSecondsAndGoesOnByThePreviousScreen() {
        // Coming from generation_progress_animation with isPremiumStyle set, skip asks for
        // confirmation instead of leaving.
        open(R.id.billingFragment4, "generation_progress_animation", "isPremiumStyle" to true)
        val skip = screen.requireView().findViewById<View>(R.id.skipBillingButton)
        assertEquals(View.GONE, skip.visibility)
        // Skip stays hidden until 3000 ms of looper time have passed.
        idle(3000)
        assertEquals(View.VISIBLE, skip.visibility)
        click(R.id.skipBillingButton)
        assertEquals("Delete your progress?", latestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text)
        latestDialog()?.dismiss()

        // Any other screen is simply left: back to where the paywall was opened from.
        for ((previous, next) in listOf("last_onboarding_story" to R.id.onboardingSelectGenderFragment, "splash" to R.id.homeFragment, "none" to null)) {
            // from is read before each open(). Worked example: the onboarding round goes to the
            // gender step and the splash round goes to home. The "none" round then expects
            // homeFragment, the screen that was current before the paywall.
            val from = nav.currentDestination?.id
            open(R.id.billingFragment7, previous)
            idle(3000)
            click(R.id.skipBillingButton)
            // previous is the failure message, naming the round that went wrong.
            assertEquals(previous, next ?: from, nav.currentDestination?.id)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterBuyingFromATakePhotoshootTheFaceIsCheckedAndTheGenerationStarts() {
        // Runs before the activity exists, so the generation work lands in the synchronous test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // NATIVE graphics mode lets Canvas write real pixels. A skin-toned oval with two dark dots
        // and a bar on white gives the face check a simple face to find.
        val selfie = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(selfie).apply {
            drawOval(90f, 50f, 210f, 250f, Paint().apply { color = Color.rgb(224, 172, 140) })
            val feature = Paint().apply { color = Color.rgb(40, 30, 30) }
            drawCircle(125f, 120f, 10f, feature)
            drawCircle(175f, 120f, 10f, feature)
            drawRect(125f, 190f, 175f, 200f, feature)
        }
        // Written as a JPEG at quality 90 into filesDir, and its path is stored in AppPrefs below.
        val file = File(app.filesDir, "selfie.jpg").apply { outputStream().use { selfie.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // AppPrefs is initialised before the photo path is written.
        AppPrefs.init(app)
        AppPrefs.setUserPhotoPath(file.path)
        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        // Coming from take_photoshoot with a one-item styles list sends the purchase on to the
        // face check and the generation.
        open(R.id.billingFragment4, "take_photoshoot", "stylesList" to arrayOf("https://media-host.example/droid/anime/template_1.webp"))
        click(R.id.btnMakePurchaseBilling)
        tap(latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        // Polls for up to 20 s of wall time. Each pass advances the looper by 100 ms and then
        // sleeps a real 20 ms, so work on other threads can progress between passes.
        val end = System.currentTimeMillis() + 20_000
        while (nav.currentDestination?.id != R.id.myPhotosFragment && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        assertEquals(R.id.myPhotosFragment, nav.currentDestination?.id)
        // Exactly one request is queued under the unique generation work name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("photo_generation_worker_tag").get().size)
    }

    @Test
    fun aRestoreTheStoreNeverAnswersEndsAsNoSubscriptionAfterFifteenSeconds() {
        // restorePurchasesTimeout runs on the main dispatcher, which follows the paused looper's
        // clock, so idle() controls its time.
        val restore = MutableStateFlow<RestorePurchasesState>(RestorePurchasesState.Loading)
        CoroutineScope(Dispatchers.Main).launch { restorePurchasesTimeout(restore) }
        // Worked example: at 14 999 ms the state is still Loading, and one more millisecond
        // reaches 15 000, which turns it into NoActive.
        idle(14_999)
        assertEquals(RestorePurchasesState.Loading, restore.value)
        idle(1)
        assertEquals(RestorePurchasesState.NoActive, restore.value)
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        open(R.id.billingFragment4)
        click(R.id.tvTermsBilling)
        // nextStartedActivity removes the intent from the queue, so the privacy check below reads
        // a fresh one.
        assertEquals(app.getString(R.string.terms_link), shadowOf(app).nextStartedActivity.dataString)
        open(R.id.onboardingFirstBillingFragment2)
        click(R.id.tvPrivacyBilling)
        val page = shadowOf(app).nextStartedActivity
        // Action and data are compared together as a pair.
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.url_privacy), page.action to page.dataString)
    }

    @Test
    fun generatedBackgroundsReplaceTheVideoOnlyWhenTheRemoteFlagIsOn() {
        // A one-byte file is enough, because the entity stores only its path.
        val image = File(app.filesDir, "bg.jpg").apply { writeBytes(byteArrayOf(1)) }
        runBlocking {
            // A separate Room instance on the same database name writes the row into the file the
            // app reads. The id is a string resource, and its text, Done, becomes the title.
            Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build().paywallBgImageDao()
                .insert(PaywallBgEntity(id = R.string.label_done, image = image.path))
        }
        open(R.id.billingFragment4)
        // Without the remote flag, the video background stays visible.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.background_video_view).visibility)

        FirebaseRemoteConfig.getInstance().remoteValues["PAYWALL_GENERATED_BG"] = "2"
        // Fetched and activated after the value is set, so the config's getters return 2 when the
        // paywall reads it.
        FirebaseRemoteConfig.getInstance().apply { fetch(); activate() }
        open(R.id.billingFragment4)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.background_video_view).visibility)
        assertEquals("Done", screen.requireView().findViewById<TextView>(R.id.tvTitlePaywall).text)
    }

    @Test
    fun theSaleCountsDownAnHourFromItsFirstOpeningThenStopsTheSale() {
        open(R.id.saleBillingFragment1)
        // The first opening stores a positive timestamp.
        val firstOpen = AppPrefs.getLong("KEY_FIRST_OPEN_SALE_PAYWALL")
        assertTrue(firstOpen > 0)
        idle(1000)
        val view = screen.requireView()
        // Worked example: one second into the hour, the display reads 00 hours and 59 minutes.
        assertEquals(listOf("00", "59"), listOf(view.findViewById<TextView>(R.id.hours_text_view).text, view.findViewById<TextView>(R.id.minutes_text_view).text))

        open(R.id.saleBillingFragment1)
        // Reopening keeps the stored timestamp, so the countdown is not restarted.
        assertEquals(firstOpen, AppPrefs.getLong("KEY_FIRST_OPEN_SALE_PAYWALL"))
        // After a further hour, the countdown shows 00 seconds and the buy button is disabled.
        idle(3_600_000)
        assertEquals("00", screen.requireView().findViewById<TextView>(R.id.seconds_text_view).text)
        assertFalse(screen.requireView().findViewById<View>(R.id.btnMakePurchaseBilling).isEnabled)
    }

    @Test
    fun premiumComesOnlyFromTheStoreNotFromTheDebugSwitch() {
        open(R.id.billingFragment8)
        // btnSub writes only the debug flag into AppPrefs.
        screen.requireView().findViewById<View>(R.id.btnSub).performClick()
        assertTrue(AppPrefs.getBoolean("IS_SUBSCRIBED_DEBUG"))
        // isPremium does not read that flag.
        assertFalse(screen.localRepository.isPremium())

        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        Caltalia.purchase(activity, app.caltaLiaListener.paywalls.first().products!!.first(), null) {}
        idle()
        // A store purchase with an OK result makes both isPremium and isCompleted true.
        assertTrue(screen.localRepository.isPremium() && screen.localRepository.isCompleted())
    }
}
