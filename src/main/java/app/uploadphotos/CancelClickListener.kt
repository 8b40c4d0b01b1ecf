/*
 * A stateless listener that dismisses its dialog whatever the button index, so one instance can be
 * shared.
 */
package app.uploadphotos

import android.content.DialogInterface

/** The Cancel button of a confirm dialog: it only closes the dialog. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
