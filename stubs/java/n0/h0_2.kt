/** Stand-in for core's shrunk ViewCompat helper: d = getLayoutDirection, k = setPaddingRelative. */
package n0

import android.view.View
import androidx.core.view.ViewCompat

object h0_2 {
    @JvmStatic
    fun d(view: View): Int = ViewCompat.getLayoutDirection(view)

    @JvmStatic
    fun k(view: View, start: Int, top: Int, end: Int, bottom: Int) = ViewCompat.setPaddingRelative(view, start, top, end, bottom)
}
