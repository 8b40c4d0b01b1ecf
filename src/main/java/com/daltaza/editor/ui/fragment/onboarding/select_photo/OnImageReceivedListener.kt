/*
 * Handles the result of the photo picker by checking the returned Uri, decoding a bitmap through
 * the view model, running face detection in the fragment's lifecycleScope, and only then passing
 * the image to the view model and showing it in the avatar. Each step can stop early with a toast
 * or a silent return. The avatar changes only after a decoded bitmap, a detection result other
 * than false, and a successful view model callback.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_photo

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.daltaza.editor.R
import androidx.activity.result.ActivityResultCallback
import com.daltaza.editor.base.getViewModel
import kotlinx.coroutines.launch

class OnImageReceivedListener(private val fragment: OnboardignSelectPhotoFragment) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(data: Any?) {
        // The cast throws if the picker result is neither a Uri nor null.
        val imageUri = data as Uri?

        /* check uri is not corrept */
        if (imageUri == null || imageUri.toString().isEmpty()) {
            return
        }

        val bitmap = fragment.getViewModel().getBitmapFromUri(
            requireActivity = fragment.requireActivity(),
            imageUri = imageUri,
        )

        // A decoding failure ends the flow here, before face detection starts.
        if (bitmap == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_error), Toast.LENGTH_SHORT).show()
            return
        }

        // Shared by the detection-error path and the face-found path.
        fun onImageReceived() {
            fragment.getViewModel().onImageReceived(
                context = fragment.requireContext(),
                uri = imageUri,
                imageFormat = null,
                callback = { success ->
                    if (!success) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.message_error), Toast.LENGTH_SHORT).show()
                        // This leaves only the callback lambda, so the avatar is not updated.
                        return@onImageReceived
                    }

                    fragment.openEditor(
                        imagePath = imageUri.toString(),
                        bitmap = bitmap
                    )
                },
            )
        }

        /* check image contain face or not */
        fragment.lifecycleScope.launch {
            checkIfImageContainFace(
                context = fragment.requireContext(),
                uri = imageUri,
            ) { result ->

                /* handle error */
                if (result !is Boolean) {
                    onImageReceived()
                    return@checkIfImageContainFace
                }

                /* image doesn't have face */
                if (!result) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.photoDoesntContainFace),
                        Toast.LENGTH_SHORT).show()
                    return@checkIfImageContainFace
                }

                onImageReceived()
            }
        }
    }
}

/** The old picker path ends by showing the checked photo in the avatar. */
private fun OnboardignSelectPhotoFragment.openEditor(imagePath: String, bitmap: Bitmap) {
    viewBinding().includeAvatar.ivAvatar.setImageBitmap(bitmap)
}
