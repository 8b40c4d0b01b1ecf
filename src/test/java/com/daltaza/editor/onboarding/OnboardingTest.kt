package com.daltaza.editor.onboarding

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.daltaza.editor.MainActivity
import com.daltaza.editor.NoNameApplication
import com.daltaza.editor.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The onboarding as the app runs it: Splash's first-launch branch, welcome, the stories. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
    private lateinit var activity: MainActivity

    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun screen() = nav.currentDestination?.id

    private fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps the current screen's root at a fraction of the display width (left half: back, right half: next). */
    private fun tap(fraction: Float) {
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        val x = app.resources.displayMetrics.widthPixels * fraction
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 100f, 0))
        run(10)
    }

    @Before
    fun onlineLaunch() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(5000)
    }

    @Test
    fun firstLaunchGoesFromSplashToWelcomeAndNextOpensTheFirstStory() {
        assertEquals(R.id.onboardingWelcomeFragment, screen())

        activity.findViewById<View>(R.id.btnNext).performClick()
        run(10)
        assertEquals(R.id.onboardingStory1Fragment, screen())
    }

    @Test
    fun storiesAdvanceEveryFiveSecondsAndTapHalvesGoBackOrNext() {
        activity.findViewById<View>(R.id.btnNext).performClick()
        run(4900)
        assertEquals(R.id.onboardingStory1Fragment, screen())
        run(200)
        assertEquals(R.id.onboardingStory2Fragment, screen())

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
        tap(0.25f)
        assertEquals(R.id.onboardingStory6Fragment, screen())
    }
}
