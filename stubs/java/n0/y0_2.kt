/** Stand-in for core's shrunk ViewCompat state: a = the per-view animator map. */
package n0

import android.view.View
import java.util.WeakHashMap

object y0_2 {
    @JvmField
    val a = WeakHashMap<View, Any>()
}
