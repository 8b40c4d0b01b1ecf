/** Stand-in for Shimmer's ShimmerDrawable under its shrunk name (the real one is final, so wrapped): a = setShimmer. */
package x5

import android.graphics.drawable.DrawableWrapper
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class d_2 : DrawableWrapper(ShimmerDrawable()) {
    fun a(shimmer: Shimmer) = (drawable as ShimmerDrawable).setShimmer(shimmer)
}
