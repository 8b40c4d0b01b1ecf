/** Stand-in for an R8-merged static facade that sits under Glide's package (not Glide itself): i = requireNonNull. */
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun i(value: Any?) {
        requireNotNull(value)
    }
}
