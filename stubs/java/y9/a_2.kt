/** Stand-in for material's shrunk ViewUtils insets listener: i = apply insets onto the view's initial padding. */
package y9

import android.view.View
import n0.h2_2
import z1.a1_2

interface a_2 {
    fun i(view: View, insets: h2_2, padding: a1_2): h2_2
}
