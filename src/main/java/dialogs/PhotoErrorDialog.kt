/*
 * Shows a dialog for a photo without a face, inflated from its binding and closed by OK, back or a
 * touch outside.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog
import com.daltaza.editor.R
import com.daltaza.editor.databinding.DialogPhotoNotRecognizedBinding

/** The "photo not recognized" dialog: the chosen photo shows no face. OK closes it. */
object PhotoErrorDialog {
    fun show(activity: Activity) {
        val binding = DialogPhotoNotRecognizedBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity, R.style.myFullscreenAlertDialogDarkStatusBarStyle)
            .setView(binding.root)
            .create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // A transparent window background leaves only what the inflated layout draws visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
