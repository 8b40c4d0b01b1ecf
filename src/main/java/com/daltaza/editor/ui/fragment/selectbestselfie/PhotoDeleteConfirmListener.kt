/*
 * Confirms a photo deletion: the dialog click makes the fragment run deletePhotoAt with the stored
 * file name and position, inside its lifecycle scope.
 */
package com.daltaza.editor.ui.fragment.selectbestselfie

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PhotoDeleteConfirmListener(
    private val fragment: SelectBestSelfieFragment,
    private val fileName: String,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch {
            fragment.deletePhotoAt(fileName, position)
        }
        // The dialog closes right away, without waiting for the deletion coroutine to finish.
        dialog.dismiss()
    }
}
