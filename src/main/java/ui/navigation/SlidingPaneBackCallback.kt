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
     * Enabled from the start and added to the layout's x list when constructed.
     */
    init {
        slidingPaneLayout.addPanelSlideListener(this)
    }

    override
        fun handleBackPressed() {
        slidingPaneLayout.closePane()
    }
}
