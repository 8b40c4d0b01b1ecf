/*
 * Opens the style-pick step of the video onboarding on a running MainActivity and drives it
 * through the main looper's clock. After the test taps a style, only that card shows its stroke
 * and the other cards stop taking taps. After a delay, the pick navigates to the first onboarding
 * paywall with previousScreen set to video_onboarding.
 */
package com.daltaza.editor

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.select_styles.OnboardingSelectStyles
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video onboarding's style pick leads to the first paywall of the A/B type. */
@RunWith(RobolectricTestRunner::class)
class VideoOnboardingTest {

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs everything due by then;
     * with 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun pickingAStyleMarksItLocksThePickAndOpensTheFirstPaywall() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.onboardingSelectStyles)
        idle()
        // The screen is read through the primary navigation fragment, so the cast holds only after
        // the navigate above has been idled.
        val styles = (host.childFragmentManager.primaryNavigationFragment as OnboardingSelectStyles).binding

        tap(styles.lSecond.root)
        idle()
        // Only the tapped second card's stroke is visible; the other three must be GONE.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE),
            listOf(styles.lFirst, styles.lSecond, styles.lThird, styles.lFourth).map { it.viewStroke.visibility })
        // The first card is disabled after the pick, so a second tap cannot change the choice.
        assertFalse(styles.lFirst.root.isEnabled)

        // The test gives 700 ms of looper time before it expects the paywall, so navigation is not
        // immediate after the tap.
        idle(700)
        // onboarding_paywall_first has paywallType 1.0 in the billing stand-in
        assertEquals(R.id.onboardingFirstBillingFragment1, host.navController.currentDestination?.id)
        // The back stack entry's arguments carry where the paywall was opened from.
        assertEquals("video_onboarding", host.navController.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
    }
}
