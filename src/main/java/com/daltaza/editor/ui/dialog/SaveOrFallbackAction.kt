/*
 * Saves the photo on the pager's current page. Below API 33 it runs the given fallback; otherwise
 * it asks the view model to save that file name to the gallery.
 */
package com.daltaza.editor.ui.dialog

import android.os.Build

import androidx.viewpager2.widget.ViewPager2

import androidx.fragment.app.FragmentActivity as HostActivity
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.ui.fragment.fullscreenimage.FullScreenImageVM

class SaveOrFallbackAction(
    private val fallback: () -> Unit,
    private val helper: FullScreenImageVM,
    private val context : HostActivity,
    private val list : List<GeneratedPhotoEntity>,
    private val viewpager : ViewPager2
) : () -> Unit {
    override fun invoke() {
        // Kept for savePhoto, which saves this page once the fallback's permission is granted.
        helper.photoToSave = "gen_" + list[viewpager.currentItem].imagePath.substringAfter("gen_")
        when {
            // Before API 33 the supplied fallback runs instead
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> fallback()
            else -> {
                // Gives the same name as photoToSave above. An index past the end of the list
                // would already have thrown at that line.
                val names = list.map { "gen_${ it.imagePath.substringAfter("gen_") }" }
                helper.saveImageToGallery(context, names[viewpager.currentItem])
            }
        }
    }
}
