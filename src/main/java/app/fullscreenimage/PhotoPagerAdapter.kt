/*
 * Feeds the full-screen photo pager: f inflates one ItemPhotoPagerBinding per page, a reports the
 * size of photos, and e binds a page. Binding first looks for a local copy under filesDir and
 * shows it directly, or else starts requests from imageServerPath, one of them handing its result
 * to a PhotoPagerTarget tied to this holder and entity. It then attaches a freshly built zoom
 * touch listener to the photo, using dialog in dialog mode and navigator otherwise, so the
 * matching field must be set before pages bind.
 */
package app.fullscreenimage

import android.app.Dialog
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import b.j_2
import com.bumptech.glide.k_2
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.databinding.ItemPhotoPagerBinding
import androidx.fragment.app.FragmentActivity
import java.io.File
import z1.u1
import z1.v0_2

class PhotoPagerAdapter(val dialogMode: Boolean) : v0_2() {
    /**
     * PhotoPagerTarget reads this list to tell whether a late result still belongs to its holder,
     * so it has to keep matching the pages on screen.
     */
    var photos: List<GeneratedPhotoEntity> = ArrayList()
    /**
     * Read only when dialogMode is true; navigator is read only otherwise.
     */
    var dialog : Dialog? = null
    var navigator : FragmentActivity? = null

    override fun f(parent: RecyclerView, viewType: Int): u1 {
        return PhotoPagerViewHolder(
            this,
            ItemPhotoPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun a(): Int {
        return photos.size
    }

    override fun e(holder: u1, position: Int) {
        val item = (holder as PhotoPagerViewHolder)
        val entity = photos[position]
        // The file name under filesDir: everything from "gen_" on, as saving named it.
        val url = "gen_${entity.imagePath.substringAfter("gen_")}"
        val binding = item.binding
        val paths = File(holder.binding.root.context.filesDir, url)
        if (!paths.exists()) {
            val drawable = x5
                .a_2()
                .n()
                .l()
                .o()
                .m()
                .k()
                .d()

            var list = x5.d_2();
            list.a(drawable)

            (com.bumptech.glide.b_2.e(binding.root.context)
                .h(entity.imageServerPath)
                .k(4, 6)
                .p(f4.a_2.b, 10000)
                .t(h4.h_2())
                .l(list) as k_2)
                .E(
                    binding.ivUserPhoto
                )

            // This second request gets a PhotoPagerTarget bound to this holder and entity, so its
            // result is checked against the page before use.
            val request = com.bumptech.glide.b_2.e(binding.root.context)
                .a(Drawable::class.java)
                .G(entity.imageServerPath)
                .k(4, 6)
                .p(f4.a_2.b, 10000) as k_2
            request.F(
                PhotoPagerTarget(
                    item,
                    binding,
                    entity
                ),
                null,
                request,
                s4.f_2.a
            )
        } else {
            // A local copy exists, so no network request is made for this page, and the one a
            // recycled holder may still wait on is cleared.
            com.bumptech.glide.b_2.e(binding.root.context).d(com.bumptech.glide.l_2(binding.ivUserPhoto))
            binding.ivUserPhoto.setImageURI(Uri.fromFile(paths))
        }

        // Pinch-to-zoom on the photo, shown over the dialog or the host screen
        val adapter = item.adapter
        val builder: f3.d_2
        if (adapter.dialogMode) {
            val dialog = adapter.dialog
            builder = f3.d_2()
            builder.a = false
            builder.c = wb.b_2(dialog, 8)
        } else {
            val navigator = adapter.navigator
            builder = f3.d_2()
            builder.a = false
            builder.c = a9.f_2(navigator)
        }
        val ivUserPhoto = item.binding.ivUserPhoto
        val disposed = builder.a
        if (disposed) {
            throw IllegalStateException("Builder already disposed")
        }
        if (builder.b == null) {
            builder.b = f3.f_2()
        }
        val config = builder.b
        config.b = false
        if (disposed) {
            throw IllegalStateException("Builder already disposed")
        }
        if (config == null) {
            builder.b = f3.e_2.a
        }
        val container = builder.c
        if (container == null) {
            throw IllegalArgumentException("Target container must not be null")
        }
        if (ivUserPhoto == null) {
            throw IllegalArgumentException("Target view must not be null")
        }
        val zoomConfig = builder.b
        // A new listener is built on every bind and set on ivUserPhoto, replacing whatever a
        // recycled holder carried, so listeners do not pile up on one view.
        val touchListener = f3.c_2()
        touchListener.a = 0
        val gestureListener = f3.b_2(touchListener)
        touchListener.r = 1.0f
        touchListener.s = PointF()
        touchListener.t = PointF()
        touchListener.u = Point()
        touchListener.v = false
        touchListener.y = j_2(touchListener, 10)
        touchListener.b = container
        touchListener.c = ivUserPhoto
        touchListener.x = zoomConfig
        touchListener.w = AccelerateDecelerateInterpolator()
        // The same object serves as the scale listener and is wrapped by gestureListener for the
        // GestureDetector, so both detectors report to one place.
        touchListener.f = ScaleGestureDetector(ivUserPhoto.context, touchListener)
        touchListener.q = GestureDetector(ivUserPhoto.context, gestureListener)
        ivUserPhoto.setOnTouchListener(touchListener)
        builder.a = true
    }

    /** Shows [photos] once they are set; the viewer dialogs call it before the pager gets the adapter. */
    fun prepare() = notifyDataSetChanged()
}
