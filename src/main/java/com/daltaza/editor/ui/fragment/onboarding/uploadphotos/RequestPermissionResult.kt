/*
 * Shown before the photo picker opens, after the permission is granted: it works out how many
 * photos can still be picked and hands that number to the picker. If none are left, it shows a
 * toast instead.
 */
package com.daltaza.editor.ui.fragment.onboarding.uploadphotos

import android.widget.Toast
import app.util.AppUtils
import com.daltaza.editor.R
import kotlinx.coroutines.delay

suspend fun UploadPhotosFragment.handlePermissionResult() {
    // One adapter item is not counted as a photo. For example, a limit of 10 with 11 items gives
    // 10 photos and 0 free slots, so the picker never opens.
    if (AppUtils.getMaxUploadedPhotos().toInt() - (adapter.itemCount - 1) <= 0) {
        Toast.makeText(
            requireContext(),
            getString(R.string.label_the_number_of_photo_is_n, (adapter.itemCount - 1).toString()),
            Toast.LENGTH_LONG
        ).show()
        return
    }
    delay(100)
    viewModel.photoPicker.launchPhotoPicker(
        pickPhotosLauncher,
        true,
        AppUtils.getMaxUploadedPhotos().toInt() - (adapter.itemCount - 1)
    )
}
