/*
 * ViewPager2 calls transformPage for each visible page with its offset from the centre, and the
 * transformer sets that page's alpha, translation, depth and scale from the offset.
 */
package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The photo viewers' depth effect, the same rule [PageTransformerCallback] applies: the page
 * leaving to the left slides away, the next one waits behind it, fading in and growing from three
 * quarters of its size.
 */
class ImagePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1f || position > 1f -> page.alpha = 0f
            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                // For example, at position 0.5 the page has alpha 0.5, is pulled back half a width
                // so it holds still, and scales to 0.875.
                page.alpha = 1 - position
                page.translationX = page.width * -position
                page.translationZ = -1f
                val scale = (1 - abs(position)) * 0.25f + 0.75f
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}
