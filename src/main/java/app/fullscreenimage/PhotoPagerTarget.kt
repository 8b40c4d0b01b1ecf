/*
 * Receives the result of the adapter's second request for one page and, if the holder still shows
 * that entity, clears the view and starts a new request from imageServerPath with the received
 * drawable passed along. j ignores its drawable.
 */
package app.fullscreenimage

import android.graphics.drawable.Drawable
import com.bumptech.glide.k_2
import com.bumptech.glide.l_2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.databinding.ItemPhotoPagerBinding

class PhotoPagerTarget(
    val holder: PhotoPagerViewHolder,
    val binding: ItemPhotoPagerBinding,
    val entity: GeneratedPhotoEntity
) : p4.c_2(0) {

    override fun k(resource: Any) {
        // A recycled holder may show another photo by now; the late result is not for it.
        if (holder.adapter.photos.getOrNull(holder.bindingAdapterPosition) != entity) return
        val drawable = resource as Drawable
        com.bumptech.glide.b_2.e(holder.binding.root.context)
            .d(l_2(binding.ivUserPhoto))

        (com.bumptech.glide.b_2.e(holder.binding.root.context)
            .h(entity.imageServerPath)
            .p(f4.a_2.b, 10000)
            .t(h4.h_2())
            .l(drawable) as k_2)
            .E(binding.ivUserPhoto)
    }

    override fun j(drawable: Drawable?) {
    }
}
