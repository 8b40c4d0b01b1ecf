/*
 * On any click of the dialog it is set on, starts deleteCurrentPhoto in the fragment's lifecycle
 * scope, then dismisses the dialog without waiting for the deletion.
 */
package com.daltaza.editor.ui.fragment.fullscreenimage

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ConfirmDialogClickListener(
    private val fragment: FullScreenImageFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch {
            fragment.deleteCurrentPhoto()
        }
        dialog.dismiss()
    }
}
