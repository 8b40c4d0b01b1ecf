/** Stand-in for AbstractListDetailFragment's shrunk back callback field, which the library keeps private. */
package ui.navigation

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.AbstractListDetailFragment

val AbstractListDetailFragment.i0: OnBackPressedCallback?
    get() = AbstractListDetailFragment::class.java.getDeclaredField("onBackPressedCallback")
        .apply { isAccessible = true }.get(this) as OnBackPressedCallback?
