/*
 * A single process-wide slot; reading dialog before anything is assigned to it throws
 * UninitializedPropertyAccessException.
 */
package app.store

import android.app.AlertDialog

/** The dialog whose "buy premium" button DialogButtonListener serves; it closes it before buying. */
object StoreDialogHolder {
    lateinit var dialog: AlertDialog
}
