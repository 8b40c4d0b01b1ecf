/*
 * A MaterialAlertDialogBuilder subclass whose setters return the subclass for chaining, with five
 * aliases that all make the dialog non-cancelable.
 */
package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialog: Material's builder, plus the names the screens give to making the
 * dialog one that only its buttons close.
 */
class AlertDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {

    override fun setTitle(title: CharSequence?): AlertDialogBuilder = apply { super.setTitle(title) }

    override fun setMessage(message: CharSequence?): AlertDialogBuilder = apply { super.setMessage(message) }

    fun setNotCancelable(): AlertDialogBuilder = apply { setCancelable(false) }

    /**
     * This no-argument overload turns cancelling off, unlike the Boolean setCancelable it
     * inherits.
     */
    fun setCancelable() = setNotCancelable()

    fun applyDefaults() = setNotCancelable()

    fun buildLayout() = setNotCancelable()

    fun setupLayout() = setNotCancelable()

    /**
     * Returns the builder, not a dialog.
     */
    fun build() = setNotCancelable()
}
