/*
 * Drives the real MainActivity under Robolectric with native graphics, moving Android's virtual
 * clock by hand through the main looper. Every test starts from onlineLaunch, which reports a
 * validated network, sets the remote config key and lets the launch run for five virtual seconds.
 * The helpers find the screen through the NavHostFragment's NavController and its primary child
 * fragment. Taps go to views, or to the story screens as raw touch events at a fraction of the
 * width. Work that runs off the main thread is awaited by runUntil, which mixes virtual time with
 * short real sleeps. The generation test also starts the LocalServer that the @After hook stops.
 */
package com.daltaza.editor.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.testing.WorkManagerTestInitHelper
import com.daltaza.editor.MainActivity
import com.daltaza.editor.LocalServer
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.tap
import com.daltaza.editor.ui.fragment.onboarding.select_photo.OnboardignSelectPhotoFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialogs.DialogHolder
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs

/** The onboarding as the app runs it: Splash's routing, welcome, stories, the steps to the generation, result, rating. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {

    /**
     * The application context cast to NoNameApplication; picture files, strings, the display width
     * and the analytics instance are all read through it.
     */
    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
    /**
     * Kept so the generation test can recreate the activity; the second activity built in the
     * first test does not replace it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Looked up again on every read, so it follows whatever activity holds now, including after a
     * recreation or a relaunch.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Null while the NavController has no current destination.
     */
    private fun screen() = nav.currentDestination?.id

    /**
     * The fragment on screen, taken as the nav host's primary navigation fragment; either !!
     * throws NullPointerException if the host or that fragment is absent.
     */
    private fun current() =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Advances the main looper's virtual clock by the given time and runs every task due by then,
     * delayed posts included; no real time passes, so threads outside the looper are not waited
     * for.
     */
    private fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps the current screen's root at a fraction of the display width (left half: back, right half: next). */
    private fun tap(fraction: Float) {
        val root = current().requireView()
        // For example, on a 1080-pixel-wide display 0.75 gives x = 810 and 0.25 gives x = 270; y
        // is always 100.
        val x = app.resources.displayMetrics.widthPixels * fraction
        val time = SystemClock.uptimeMillis()
        // Only an up event is sent, with no down before it, and it goes straight to the root view
        // rather than to a child.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 100f, 0))
        run(10)
    }

    private val server = LocalServer()

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done], giving background work (saving, generation) time. */
    private fun runUntil(done: () -> Boolean) {
        // At most 300 rounds of 100 virtual milliseconds, so up to 30 virtual seconds; the 20 ms
        // real sleep per round, about 6 seconds in all, lets real background threads move on,
        // since virtual time does not wait for them.
        repeat(300) {
            if (done()) return
            run(100)
            Thread.sleep(20)
        }
        // A last check after the rounds, so a condition met in the final round still passes;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", done())
    }

    private fun click(id: Int) {
        // Resolves to the imported tap for views, not the fraction tap above; click then adds 10
        // more virtual milliseconds.
        tap(activity.findViewById(id))
        run(10)
    }

    /** A picture file: a skin-toned oval with dark eyes and mouth when [face], else a blue square. */
    private fun picture(face: Boolean): Uri {
        // 200 by 200 pixels: the face oval spans x 50 to 150 and y 30 to 170, with eyes of radius
        // 8 at (80, 80) and (120, 80) and a 40 by 10 mouth at y 130 to 140.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (face) Color.WHITE else Color.BLUE)
        if (face) {
            val paint = Paint().apply { color = Color.rgb(224, 172, 140) }
            canvas.drawOval(50f, 30f, 150f, 170f, paint)
            paint.color = Color.BLACK
            canvas.drawCircle(80f, 80f, 8f, paint)
            canvas.drawCircle(120f, 80f, 8f, paint)
            canvas.drawRect(80f, 130f, 120f, 140f, paint)
        }
        // Fixed names in the cache directory, so a later picture of the same kind overwrites the
        // earlier file, as the face does in the generation test.
        val file = File(app.cacheDir, if (face) "face.png" else "sky.png")
        // PNG is lossless and ignores the quality 100, so the drawn colours reach the app
        // unchanged.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file URI, handed to the app as the picker's result in pick.
        return Uri.fromFile(file)
    }

    private fun pick(uri: Uri) {
        // The cast needs the photo step on screen, and the avatar tap has to start an activity for
        // a result; if it started none, picker is null and the next line fails.
        tap((current() as OnboardignSelectPhotoFragment).binding.includeAvatar.root)
        run(10)
        // Takes the last activity started for a result and removes it from Robolectric's record;
        // receiveResult matches the result back to that request through the same intent, so the
        // app gets RESULT_OK with the picture's URI as data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        run(10)
    }

    @Before
    fun onlineLaunch() {
        // Set up before the activity is built, so WorkManager calls made during launch find the
        // test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Marks the active network as validated, so code that checks NET_CAPABILITY_VALIDATED on
        // it sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The remote config backend's part: the fal.ai key the generation sends.
        FirebaseRemoteConfig.getInstance().remoteValues["KEY"] = "local-key"
        // setup() takes the activity through create, start, resume and visible before the splash's
        // timing begins.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Five virtual seconds for the splash's routing; the first test expects the welcome screen
        // once they have run.
        run(5000)
    }

    @Test
    fun firstLaunchGoesFromSplashToWelcomeAndAFinishedOnboardingToHome() {
        assertEquals(R.id.onboardingWelcomeFragment, screen())

        tap(activity.findViewById(R.id.btnNext))
        run(10)
        assertEquals(R.id.onboardingStory1Fragment, screen())

        // Only this flag changes before the relaunch, so the different route to home comes from it
        // alone.
        AppPrefs.putBoolean("IS_USER_END_ONBOARDING", true)
        // activity is reassigned so nav and screen() read the new activity; controller still holds
        // the first one.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(5000)
        assertEquals(R.id.homeFragment, screen())
    }

    @Test
    fun storiesAdvanceEveryFiveSecondsAndTapHalvesGoBackOrNext() {
        tap(activity.findViewById(R.id.btnNext))
        // 4900 virtual ms is just short of the five-second bar and 200 more passes it (5100 in
        // all), bracketing the move to the second story.
        run(4900)
        assertEquals(R.id.onboardingStory1Fragment, screen())
        run(200)
        assertEquals(R.id.onboardingStory2Fragment, screen())

        // From story 2 the taps go to 3, back to 2, then five nexts reach 7.
        tap(0.75f)
        assertEquals(R.id.onboardingStory3Fragment, screen())
        tap(0.25f)
        assertEquals(R.id.onboardingStory2Fragment, screen())
        tap(0.75f)
        tap(0.75f)
        tap(0.75f)
        tap(0.75f)
        tap(0.75f)
        assertEquals(R.id.onboardingStory7Fragment, screen())
        // Back from 7 to 6 and next again, so the last story is entered afresh before its bar is
        // timed below.
        tap(0.25f)
        assertEquals(R.id.onboardingStory6Fragment, screen())
        tap(0.75f)

        // The last story's bar ends after five seconds and opens the first paywall of the A/B type (1.0 here).
        run(5100)
        assertEquals(R.id.onboardingFirstBillingFragment1, screen())
        // The paywall's previousScreen argument records which screen opened it.
        assertEquals("last_onboarding_story", nav.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
    }

    /** The video onboarding's style pick marks only the picked style, locks the rest and opens the first paywall. */
    @Test
    fun videoOnboardingStylePickMarksOnlyThePickedStyleAndOpensTheFirstPaywall() {
        nav.navigate(R.id.onboardingSelectStyles)
        run(10)
        // The four style rows, in order; index 1 is the one tapped below.
        val items = listOf(R.id.l_first, R.id.l_second, R.id.l_third, R.id.l_fourth).map { activity.findViewById<View>(it) }
        tap(items[1])
        run(10)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), items.map { it.findViewById<View>(R.id.viewStroke).visibility })
        // The third row stands for the locked others; the first and fourth rows' enabled state is
        // not checked.
        assertFalse(items[2].isEnabled)
        // The move to the paywall is awaited by advancing 700 virtual ms rather than checked at
        // once.
        run(700)
        assertEquals(R.id.onboardingFirstBillingFragment1, screen())
        assertEquals("video_onboarding", nav.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
    }

    @Test
    fun genderStylesRulesAndSelfieLeadToTheGenerationThatEndsTheOnboarding() {
        // Started before anything else, as the generation later in this test runs while it is up.
        server.start()
        nav.navigate(R.id.onboardingSelectGenderFragment)
        run(10)
        assertFalse(activity.findViewById<View>(R.id.btnNext).isEnabled)
        // The first gender row; the preference and group checks below show it stands for "man".
        tap(activity.findViewById<RecyclerView>(R.id.rvBtnGender).getChildAt(0))
        click(R.id.btnNext)
        assertEquals("man", AppPrefs.getString("USER_GENDER"))
        assertEquals(R.id.selectStylesFragment, screen())

        val styles = activity.findViewById<RecyclerView>(R.id.styles_recycler_view)
        assertEquals(7, styles.adapter!!.itemCount)
        // Rows 0 to 3 are tapped, then row 3 again; continue turns on only after that second tap,
        // and three style events and a stylesList of size 3 follow.
        for (i in 0..3) tap(styles.getChildAt(i))
        assertFalse(activity.findViewById<View>(R.id.btnContinue).isEnabled)
        tap(styles.getChildAt(3))
        assertTrue(activity.findViewById<View>(R.id.btnContinue).isEnabled)
        click(R.id.btnContinue)
        // Each event's first part is its name; only the style-selected ones are counted.
        assertEquals(3, FirebaseAnalytics.getInstance(app).events.count { it.first.startsWith("onboarding_style_selected_") })
        assertEquals("man", nav.currentBackStackEntry!!.arguments!!.getString("group"))

        click(R.id.btnNext)
        click(R.id.clIUnderstand)
        // Next and the I-understand button lead through the rules screen; 700 virtual ms give the
        // move to the photo step time.
        run(700)
        assertEquals(R.id.onboardignSelectPhotoFragment, screen())
        // a rotation while the photo is saved drops that work with the old screen, and crashes nothing
        val main = Thread.currentThread()
        // The old handler is saved to be put back once the rotation is over, and the replacement
        // rethrows whatever reaches it instead of passing it on.
        val crash = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> throw e }
        pick(picture(face = true))
        // recreate() destroys this activity and builds a new one, as a rotation does, so activity
        // must be read again from the controller.
        controller.recreate()
        activity = controller.get()
        // Real sleeps beside the virtual time give the interrupted save about half a second of
        // real time to finish or fail while the rethrowing handler is still in place.
        repeat(5) { run(100); Thread.sleep(100) }
        main.uncaughtExceptionHandler = crash

        pick(picture(face = false))
        // Awaited with runUntil, as the face check runs as background work and its toast arrives
        // later.
        runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.log_no_face_found) }
        assertFalse(activity.findViewById<View>(R.id.btnNext).isEnabled)
        // The avatar ignores taps for a second after the last one (setOnClickListenerInScope), as a user's next pick comes later.
        run(1000)
        pick(picture(face = true))
        runUntil { activity.findViewById<View>(R.id.btnNext).isEnabled }
        // The stored prefix says JPEG though the picked file is a PNG.
        assertTrue(AppPrefs.getString("MAIN_USER_PHOTO_BASE64")!!.startsWith("data:image/jpeg;base64,"))

        click(R.id.btnNext)
        // From here the generation runs as background work; runUntil allows it up to 30 virtual
        // seconds to reach the paywall.
        assertEquals(R.id.styleAnimatedPreparingFragment, screen())
        // Once the three styles are generated, a free user gets the second paywall (type 2.0) with them.
        runUntil { screen() == R.id.billingFragment5 }
        // Only the finished flag's presence is checked, not its value.
        assertTrue(AppPrefs.contains("IS_USER_END_ONBOARDING"))
        assertEquals(3, nav.currentBackStackEntry!!.arguments!!.getStringArray("stylesList")!!.size)
        // Reads the first emission of the DAO's flow of all photos: three rows, matching the three
        // chosen styles.
        assertEquals(3, runBlocking { NoNameApplication.appComponent.generatedPhotoDaoProvider.get().getAllPhotos().first() }.size)
    }

    @Test
    fun resultShowsLockedCopiesToFreeUsersAndOpensAPhotoFullScreen() {
        val dao = NoNameApplication.appComponent.generatedPhotoDaoProvider.get()
        runBlocking {
            // Two rows with id 0 whose paths name files in filesDir that this test never writes.
            for (n in 1..2) dao.insert(GeneratedPhotoEntity(0, File(app.filesDir, "gen_$n.png").path, null))
        }
        nav.navigate(R.id.onboardingGenerationResultFragment)
        run(10)
        val grid = activity.findViewById<RecyclerView>(R.id.rvGeneratedImages)
        // The grid fills asynchronously from the database; two stored photos give 6 items, and the
        // taps below show item 0 opens the viewer and item 1 the paywall.
        runUntil { grid.adapter?.itemCount == 6 }
        run(10)

        tap(grid.getChildAt(0))
        run(10)
        assertTrue(DialogHolder.dialog.isShowing)
        // The viewer pages through the two stored photos only, not all six grid items.
        assertEquals(2, DialogHolder.dialog.findViewById<ViewPager2>(R.id.vpImages).adapter!!.itemCount)
        tap(DialogHolder.dialog.findViewById(R.id.back_image_button))
        run(10)
        assertFalse(DialogHolder.dialog.isShowing)

        // Item 1 is a locked copy: it opens the second paywall and records the result screen as
        // the source.
        tap(grid.getChildAt(1))
        run(10)
        assertEquals(R.id.billingFragment5, screen())
        assertEquals("onboarding_generation_result", nav.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
        // Back to the result screen so its next button can be tried.
        nav.popBackStack()
        run(10)

        click(R.id.btnNext)
        assertEquals(R.id.homeFragment, screen())
    }

    @Test
    fun ratingContinueAsksForAReviewAndThenShowsTheWelcome() {
        nav.navigate(R.id.onboardingRatingFragment)
        run(10)
        click(R.id.continue_button)
        // The review request finishes asynchronously, so the move to the welcome screen is awaited
        // rather than checked at once.
        runUntil { screen() == R.id.onboardingWelcomeFragment }
    }
}
