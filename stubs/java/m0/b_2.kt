/** Stand-in for core's shrunk ObjectsCompat: a = equals. */
package m0

import androidx.core.util.ObjectsCompat

object b_2 {
    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = ObjectsCompat.equals(first, second)
}
