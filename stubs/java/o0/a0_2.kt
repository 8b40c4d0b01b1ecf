/** Stand-in for core's shrunk AccessibilityViewCommand: e = perform on the view. */
package o0

import android.view.View

interface a0_2 {
    fun e(view: View): Boolean
}
