/*
 * Reaches a view only through touch dispatch from its root, so hit-testing, overlap and scroll
 * position affect the tap as they would on a device.
 */
package com.daltaza.editor

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a finger does: a scrolling parent brings it into view, then a touch down and up at its centre goes
 * to its window, so a control off the window or under another view is not reached.
 */
fun tap(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    // Idling lets the scroll settle before the view's position is read.
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Coordinates are window coordinates: a 100 by 40 view at (20, 300) is touched at (70,
        // 320).
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
