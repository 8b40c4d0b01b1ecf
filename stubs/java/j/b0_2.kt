/** Stand-in for appcompat's shrunk MenuPresenter.Callback: d = onCloseMenu, s = onOpenSubMenu. */
package j

import androidx.appcompat.view.menu.MenuBuilder

interface b0_2 {
    fun d(menu: MenuBuilder, closeAll: Boolean)
    fun s(menu: MenuBuilder): Boolean
}
