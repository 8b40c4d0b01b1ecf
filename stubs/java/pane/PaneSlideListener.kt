/** Stand-in for SlidingPaneLayout.PanelSlideListener under its renamed form; the slide events need no answer. */
package pane

import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout

interface PaneSlideListener : SlidingPaneLayout.PanelSlideListener {
    override fun onPanelSlide(panel: View, slideOffset: Float) {}
    override fun onPanelOpened(panel: View) {}
    override fun onPanelClosed(panel: View) {}
}
