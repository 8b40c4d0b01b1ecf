/**
 * Stand-in for Shimmer's AlphaHighlightBuilder under its shrunk name, over the real one. The compiled
 * calls lost their arguments, so each setter sets the usual placeholder value: n duration, l base alpha,
 * o highlight alpha, m direction, k auto start; d builds.
 */
package x5

import com.facebook.shimmer.Shimmer

class a_2 {
    private val builder = Shimmer.AlphaHighlightBuilder()

    fun n() = apply { builder.setDuration(1800) }

    fun l() = apply { builder.setBaseAlpha(0.7f) }

    fun o() = apply { builder.setHighlightAlpha(0.6f) }

    fun m() = apply { builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT) }

    fun k() = apply { builder.setAutoStart(true) }

    fun d(): Shimmer = builder.build()
}
