/*
 * Turns a finger lift into back or next by comparing its x with half the display width; every
 * event is consumed.
 */
package app.editor.ui

import android.view.MotionEvent
import android.view.View

class BackNextTouchListener(
    private val view: View,
    private val backFunc: () -> Unit,
    private val nextFunc: () -> Unit
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // On a 1080 px display, x = 300 is below 540 and goes back.
            if (event.x < view.resources.displayMetrics.widthPixels / 2) {
                backFunc()
            } else {
                nextFunc()
            }

        }
        return true
    }
}
