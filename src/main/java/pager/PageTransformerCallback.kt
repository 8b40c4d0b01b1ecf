package pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeCallback
import androidx.viewpager2.widget.ViewPager2.PageTransformer

import java.util.Locale

/**
 * Turns the scroll progress of the pages in [layoutManager] into a depth effect
 * on every attached child.
 */
class PageTransformerCallback(
	val layoutManager: LinearLayoutManager,
) : PageChangeCallback() {

	/**
	 * Only checked for null; its methods are never called here, so setting it switches the depth
	 * effect on or off.
	 */
	var transformer: PageTransformer? = null
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		transformer ?: return
		val count = layoutManager.childCount
		// Negated because a page moves left as the offset grows, so subtracting it lowers each
		// page's relative position.
		val offset = -positionOffset
		for (i in 0 until count) {
			// Every index below the count must give a child; a gap means the manager's state
			// changed during the pass.
			val view = layoutManager.getChildAt(i) ?: throw IllegalStateException(
				String.format(
					Locale.US,
					"LayoutManager returned a null child at pos %d/%d while transforming pages",
					i,
					count,
				),
			)
			// Position relative to the current page: 0 is settled, -1 is fully off to the left and
			// 1 is the next page.
			val viewPos = layoutManager.getPosition(view) - position + offset
			val width = view.width
			// Pages to the right of the current one stay in place behind it,
			// fading out and shrinking down to three quarters of their size.
			if (viewPos < -1.0f) {
				view.alpha = 0.0f
			} else if (viewPos <= 0.0f) {
				view.alpha = 1.0f
				view.translationX = 0.0f
				view.translationZ = 0.0f
				view.scaleX = 1.0f
				view.scaleY = 1.0f
			} else if (viewPos <= 1.0f) {
				view.alpha = 1 - viewPos
				// Cancels the page's own slide so it stays in place; e.g. at viewPos 0.5 on a 400
				// px page this shifts it 200 px left.
				view.translationX = width * -viewPos
				// Negative depth keeps it drawn below the outgoing page.
				view.translationZ = -1.0f
				// Linear from 1.0 at viewPos 0 to 0.75 at viewPos 1; e.g. at 0.5 the scale is
				// 0.875 and alpha is 0.5.
				val scale = (1 - Math.abs(viewPos)) * 0.25f + 0.75f
				view.scaleX = scale
				view.scaleY = scale
			} else {
				view.alpha = 0.0f
			}
		}
	}

	override fun onPageSelected(position: Int) {}
	override fun onPageScrollStateChanged(state: Int) {}
}
