/*
 * Handles confirmation in a photo deletion dialog: drops the photo from the fragment's selection,
 * refreshes the adapter and updates the counter with the new size.
 */
package com.daltaza.editor.ui.fragment.onboarding.uploadphotos

import android.content.DialogInterface

class DeletePhotoClickListener(
    private val fragment: UploadPhotosFragment,
    private val fileName: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialogIsDeleted: DialogInterface, i: Int) {
        dialogIsDeleted.dismiss()
        fragment.selectedPhotos.remove(fileName)
        val uploadPhotosAdapter = fragment.adapter
        val selectedPhotos = fragment.selectedPhotos
        uploadPhotosAdapter.submitList(selectedPhotos)
        // Forces a redraw, since the same list instance was resubmitted.
        fragment.adapter.notifyDataSetChanged()
        val size = selectedPhotos.size
        fragment.setCounterAndBottomVisibility(size)
    }
}
