/*
 * Exercises small view helpers on their own, without MainActivity, under a plain Application. It
 * covers the value equality of background parameters, aspect-ratio scaling of an ImageView, the
 * back callback that follows a sliding pane's open state, and a story bar hit by two ticks from
 * another thread.
 */
package com.daltaza.editor

import android.app.Application
import android.graphics.drawable.ShapeDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.test.core.app.ApplicationProvider
import app.background.BackgroundParams
import com.genius.velteto.VelteTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.helpers.adjustAspectRatio
import ui.navigation.SlidingPaneBackCallback
import velteto.ProgressTickTask
import kotlin.concurrent.thread

/** The view helpers that the screens draw and move with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewHelpersTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun roundedBackgroundParamsHashAsTheyCompare() {
        // Two equal default instances must hash alike, so a set of both collapses to one element.
        assertEquals(BackgroundParams().hashCode(), BackgroundParams().hashCode())
        assertEquals(1, setOf(BackgroundParams(), BackgroundParams()).size)
    }

    @Test
    fun aTallImageIsStretchedUprightInASquareView() {
        // layout() gives the view a 100×100 size without a parent or measure pass.
        val view = ImageView(context).apply { layout(0, 0, 100, 100) }
        // Worked example: a 100×200 drawable in a 100×100 view keeps scaleX at 1 and gets scaleY
        // 2, which is the 200/100 height ratio.
        view.adjustAspectRatio(ShapeDrawable().apply { intrinsicWidth = 100; intrinsicHeight = 200 })
        assertEquals(1f, view.scaleX)
        assertEquals(2f, view.scaleY)
    }

    @Test
    fun backClosesTheSlidingPaneOnlyWhileItIsOpen() {
        // Starts disabled, so back goes to other handlers while the pane is closed.
        val callback = SlidingPaneBackCallback(SlidingPaneLayout(context))
        assertFalse(callback.isEnabled)
        callback.onPanelOpened(View(context))
        assertTrue(callback.isEnabled)
        callback.onPanelClosed(View(context))
        assertFalse(callback.isEnabled)
    }

    @Test
    fun aStoryBarFinishesWhenItsLastTwoTicksArriveTogether() {
        val bar = VelteTo(context).apply { setSingleDisplayTime(0.1f) }
        bar.f(0)
        val ticker = bar.A!!
        // c starts one below maxProgress, which leaves the bar at its last two ticks.
        ticker.c = ticker.maxProgress - 1
        // Two ticks from the timer's thread before the main thread takes either.
        val tick = ProgressTickTask(ticker)
        // join() makes both runs finish on the other thread before the main looper is idled, so
        // everything they posted is handled in one pass.
        thread { tick.run(); tick.run() }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(bar.y)
        assertEquals(null, ticker.a)
    }
}
