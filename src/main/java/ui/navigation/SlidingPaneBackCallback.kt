package ui.navigation

import androidx.activity.OnBackPressedCallback
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * An [OnBackPressedCallback] that registers itself as a slide listener on
 * [slidingPaneLayout] and hands back presses to that layout.
 */
class SlidingPaneBackCallback(@JvmField val slidingPaneLayout: SlidingPaneLayout) : OnBackPressedCallback(true),
    SlidingPaneLayout.PanelSlideListener {
    /**
     * Enabled only while the pane is open, following it as it opens and closes.
     */
    init {
        isEnabled = slidingPaneLayout.isSlideable && slidingPaneLayout.isOpen
        slidingPaneLayout.addPanelSlideListener(this)
    }

    override fun onPanelSlide(panel: android.view.View, slideOffset: Float) {}

    override fun onPanelOpened(panel: android.view.View) {
        isEnabled = true
    }

    override fun onPanelClosed(panel: android.view.View) {
        isEnabled = false
    }

    override
        fun handleOnBackPressed() {
        slidingPaneLayout.closePane()
    }
}
