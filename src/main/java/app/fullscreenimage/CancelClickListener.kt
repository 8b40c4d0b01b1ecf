/*
 * Dismisses the dialog it serves and ignores which button fired; it keeps no state, so one
 * instance can serve many dialogs.
 */
package app.fullscreenimage

import android.content.DialogInterface

/** The cancel button of the delete dialogs: it only closes the dialog. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
