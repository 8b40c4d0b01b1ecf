/*
 * A ViewModel for the onboarding selfie step. It reads the chosen styles from the loader's
 * repository, checks a picked image for a face with ML Kit, and turns the photo into a JPEG data
 * URI in AppPrefs. Saving the file to app storage is left to the upload use case. Results come
 * back through callbacks rather than state.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_photo

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.BitmapUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import onboarding.OnboardingStylesLoader
import onboarding.UploadPhotoUseCase
import prefs.AppPrefs
import ui.helpers.buildPreviewUrls

/** The main-selfie step: the styles chosen before it and the photo upload. */
class OnboardignSelectPhotoViewModel(
    val onboardingStylesLoader: OnboardingStylesLoader,
    val uploadPhotoUseCase: UploadPhotoUseCase,
) : ViewModel() {

    /** The first template of each style picked in the onboarding; the generation makes these. */
    fun selectedImages(): List<String> =
        onboardingStylesLoader.onboardingStylesRepository.styles.value.styles.map { it.buildPreviewUrls().first() }

    /**
     * Returns null when the use case couldn't save, and onImageReceived turns that into false.
     */
    suspend fun saveImageToInternalStorage(context: Context, uri: Uri): String? =
        uploadPhotoUseCase.saveImageToInternalStorage(context, uri)

    /** Stores the photo as the data URI that the generation and the paywall backgrounds send. */
    fun setUserPhoto(activity: Activity, uri: Uri) {
        // A missing stream or an undecodable image ends the call with nothing stored.
        val bitmap = getBitmapFromUri(activity, uri) ?: return
        val stream = ByteArrayOutputStream()
        BitmapUtils.prepare(bitmap).compress(Bitmap.CompressFormat.JPEG, 50, stream)
        // SelfieFaceCheckCallback writes the same key, so whichever writes later wins; DEFAULT
        // base64 adds line breaks.
        AppPrefs.putString("MAIN_USER_PHOTO_BASE64", "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT))
    }

    /** Tells [callback] whether the photo shows a face; an unreadable photo shows none. */
    fun checkIfImageContainFace(context: Context, uri: Uri, callback: (Boolean) -> Unit) {
        val image = try {
            InputImage.fromFilePath(context, uri)
        } catch (e: IOException) {
            // The callback returns Unit, so this line both reports false and leaves the function.
            return callback(false)
        }
        // Detection runs asynchronously, so the callback fires later, once, from whichever
        // listener runs.
        FaceDetection.getClient().process(image)
            .addOnSuccessListener { faces -> callback(faces.isNotEmpty()) }
            .addOnFailureListener { callback(false) }
    }

    fun getBitmapFromUri(requireActivity: Activity, imageUri: Uri): Bitmap? =
        requireActivity.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }

    /** Saves the photo; [callback] tells whether that worked. */
    fun onImageReceived(context: Context, uri: Uri, imageFormat: Bitmap.CompressFormat?, callback: (Boolean) -> Unit) {
        // The work is tied to viewModelScope, so if the ViewModel is cleared before the save ends,
        // the callback never runs.
        viewModelScope.launch { callback(saveImageToInternalStorage(context, uri) != null) }
    }
}
