/** Stand-in for core's shrunk ViewCompat helper: b = getFitsSystemWindows. */
package n0

import android.view.View
import androidx.core.view.ViewCompat

object g0_2 {
    @JvmStatic
    fun b(view: View): Boolean = ViewCompat.getFitsSystemWindows(view)
}
