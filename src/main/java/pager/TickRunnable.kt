/*
 * A Runnable that the preparing fragment's handler runs every three seconds, smooth-scrolling its
 * review list one row further each time.
 */
package pager

import com.daltaza.editor.ui.fragment.onboarding.onboarding_3.styles_generation.StyleAnimatedPreparingFragment

/** Every few seconds scrolls the reviews on to the next one (after the last, back to the first). */
class TickRunnable(private val fragment: StyleAnimatedPreparingFragment) : Runnable {
    private var position = 0

    override fun run() {
        val count = fragment.binding.rvFeedback.adapter?.itemCount ?: 0
        if (count > 0) {
            // With three reviews the positions go 1, 2, 0, 1.
            position = (position + 1) % count
            fragment.binding.rvFeedback.smoothScrollToPosition(position)
        }
        // It reposts itself on every run, even while the list is empty.
        fragment.handler.postDelayed(this, TICK_MS)
    }

    companion object {
        const val TICK_MS = 3000L
    }
}
