/** Stand-in for Glide's CustomTarget under a shrunk name: k gets the loaded drawable, j hears it was cleared. */
package p4

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class c_2(kind: Int) : CustomTarget<Drawable>() {
    abstract fun k(resource: Any)

    abstract fun j(drawable: Drawable?)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = k(resource)

    override fun onLoadCleared(placeholder: Drawable?) = j(placeholder)
}
