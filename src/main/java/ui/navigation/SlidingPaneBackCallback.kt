package ui.navigation

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import backpress.BackPressedScope
import pane.PaneSlideListener

/**
 * A [BackPressedScope] that registers itself as a slide listener on
 * [slidingPaneLayout] and hands back presses to that layout.
 */
class SlidingPaneBackCallback(@JvmField val slidingPaneLayout: SlidingPaneLayout) : BackPressedScope(true),
    PaneSlideListener {
    /**
     * Enabled only while the pane is open, following it as it opens and closes.
     */
    init {
        isEnabled = slidingPaneLayout.isSlideable && slidingPaneLayout.isOpen
        slidingPaneLayout.addPanelSlideListener(this)
    }

    override fun onPanelOpened(panel: android.view.View) {
        isEnabled = true
    }

    override fun onPanelClosed(panel: android.view.View) {
        isEnabled = false
    }

    override
        fun handleBackPressed() {
        slidingPaneLayout.closePane()
    }
}
