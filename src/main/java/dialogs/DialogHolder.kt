/*
 * Process-wide slots, each holding one dialog, read by the buttons that close them.
 */
package dialogs

import android.app.AlertDialog

/** The onboarding result's full-screen photo dialog, kept so its back button can close it. */
object DialogHolder {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog
}

/** A loading dialog kept for the button that closes it (DialogDismissListener). */
object LoadingDialogHolder {
    lateinit var dialog: AlertDialog
}

/** The "no free generation left" dialog of Take photoshoot, replaced each time it is shown. */
object DialogUtils {
    lateinit var dialog: AlertDialog
}
