/*
 * Layout listener that detaches itself on its first layout callback and then performs one of two
 * deferred actions chosen by kind.
 */
package ui.navigation

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.background.BackgroundParams

/**
 * An [android.view.View.OnLayoutChangeListener] that is run once and then removes itself when a layout
 * is first performed.
 */
class OneShotLayoutChangeListener(
    @JvmField
    val kind: Int, @JvmField
    val target: Any, @JvmField
    val extra: Any
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Kind 0 expects target to be an AbstractListDetailFragment and extra to be a
        // SlidingPaneLayout. Any other kind expects a TextView and BackgroundParams, and
        // mismatched types throw ClassCastException.
        when (kind) {
            0 -> {
                // Removing the listener first means a later layout pass cannot run the action
                // again.
                v.removeOnLayoutChangeListener(this)

                val slidingPaneLayout = extra as SlidingPaneLayout
                (target as AbstractListDetailFragment).i0!!.isEnabled = slidingPaneLayout.isSlideable && slidingPaneLayout.isOpen
            }

            else -> {
                v.removeOnLayoutChangeListener(this)
                com.bumptech.glide.e_2.w(target as TextView, extra as BackgroundParams)
            }
        }

    }
}
