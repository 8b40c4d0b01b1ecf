/*
 * Runs a photo deletion through DeletePhotoAction's positive-button handler without showing its
 * dialog.
 */
package com.daltaza.editor.ui.fragment.selectbestselfie

import android.content.DialogInterface

/** The delete that PhotoDeleteConfirmListener confirms, done as DeletePhotoAction does it (its dialog is already closed). */
fun SelectBestSelfieFragment.deletePhotoAt(fileName: String, position: Int) =
    DeletePhotoAction(this, fileName, position).onClick(ClosedDialog, DialogInterface.BUTTON_POSITIVE)

/**
 * Its dismiss and cancel do nothing, so the action's calls on the dialog have no effect.
 */
private object ClosedDialog : DialogInterface {
    override fun cancel() {}

    override fun dismiss() {}
}
