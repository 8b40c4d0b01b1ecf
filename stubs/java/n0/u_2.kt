/** Stand-in for core's shrunk OnApplyWindowInsetsListener: h = onApplyWindowInsets. */
package n0

import android.view.View

interface u_2 {
    fun h(view: View, insets: h2_2): h2_2
}
