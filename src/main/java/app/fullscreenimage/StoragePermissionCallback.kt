/*
 * Acts on a storage-permission result for the full-screen viewer: on true it saves the photo on
 * the current pager page to the gallery, on false it shows a short toast asking for the
 * permission.
 */
package app.fullscreenimage

import android.widget.Toast
import app.registry.ResultCallback
import com.daltaza.editor.R
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageFragment
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM

class StoragePermissionCallback(val fragment: FullScreenImageFragment) : ResultCallback {

    override fun onResult(result: Any?) {
        // A null or non-Boolean result makes this cast throw.
        when (result as Boolean) {
            true -> {
                val context = fragment.requireContext()
                val pages = fragment.args.generatedPhotosList.map {
                    "gen_${it.imagePath.removePrefix("gen_")}"
                }
                FullScreenImageVM.saveImageToGallery(
                    context,
                    pages[fragment.binding.vpImages.currentItem]
                )
            }
            false -> Toast.makeText(
                fragment.requireContext(),
                R.string.message_need_storage_permission,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
