/*
 * Overrides only the vertical snap, so horizontal scrolling keeps LinearSmoothScroller's default
 * alignment.
 */
package preparing

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls so that the target row lands at the top of the list. */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
