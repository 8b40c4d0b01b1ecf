/**
 * Stand-in for CoordinatorLayout's shrunk insets state, which the library keeps private: lastInsets (shrunk
 * x, which View.x would shadow) = the last window insets, y_3 = whether the status-bar background is drawn. Read and written reflectively.
 */
package app.compat

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import n0.h2_2

private fun field(name: String) = CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var CoordinatorLayout.lastInsets: h2_2?
    get() = (field("mLastInsets").get(this) as WindowInsetsCompat?)?.let { h2_2(it) }
    set(value) = field("mLastInsets").set(this, value?.insets)

var CoordinatorLayout.y_3: Boolean
    get() = field("mDrawStatusBarBackground").getBoolean(this)
    set(value) = field("mDrawStatusBarBackground").setBoolean(this, value)
