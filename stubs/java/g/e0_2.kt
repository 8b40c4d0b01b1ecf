/** Stand-in for appcompat's shrunk AppCompatDelegateImpl: v = its window, q = close the action menu of a menu. */
package g

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

abstract class e0_2(@JvmField val v: Window) {
    abstract fun q(menu: MenuBuilder)
}
