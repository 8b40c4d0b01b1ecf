package app.uploadphotos

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.daltaza.editor.ui.fragment.onboarding.uploadphotos.UploadPhotosFragment

/**
 * Opens the system settings screen of this app when the dialog button is clicked.
 */
class OpenAppSettingsListener(val fragment: UploadPhotosFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The "package" scheme with this app's package name selects this app's details screen.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // requireContext throws IllegalStateException when the fragment has no context.
        val uri: Uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
        intent.data = uri
        // Throws IllegalStateException when the fragment is not attached to an activity
        fragment.startActivity(intent)
    }
}
