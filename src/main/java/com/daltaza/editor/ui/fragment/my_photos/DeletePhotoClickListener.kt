/*
 * Handles the delete dialog's positive button by launching the view model's delete use case for
 * the captured photo name in the fragment's lifecycle scope, then dismissing the dialog without
 * waiting for deletion.
 */
package com.daltaza.editor.ui.fragment.my_photos

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeletePhotoClickListener(
    private val fragment: MyPhotosFragment,
    private val photoName: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        fragment.lifecycleScope.launch {
            fragment.viewModel.deleteImageUseCase.invoke(name = photoName)
        }

        dialogInterface.dismiss()
    }
}
