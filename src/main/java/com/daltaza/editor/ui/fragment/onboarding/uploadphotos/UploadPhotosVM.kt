/*
 * Backs the photo upload screen. It checks a picked image for a face with ML Kit, deletes a stored
 * photo from app storage and from the database, and saves picked URIs through the upload use
 * case's repository. Face checks report through a callback. Deletion calls its callback only after
 * the file delete succeeds and the row delete has been issued.
 */
package com.daltaza.editor.ui.fragment.onboarding.uploadphotos

import android.app.Application
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dao.UserPhotoDao
import entity.UserPhotoEntity
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import onboarding.PaywallSelector
import onboarding.PhotoGenerationController
import onboarding.UploadPhotoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.IOException

class UploadPhotosVM(
    private val application: Application,
    val uploadPhotoUseCase: UploadPhotoUseCase,
    val generatedPhotoUseCase: PhotoGenerationController,
    val caltaLiaUseCase: PaywallSelector,
    val userPhotoDao: UserPhotoDao
) : ViewModel() {

    /** The upload screen opens the picker through this name. */
    val photoPicker: UploadPhotoUseCase
        get() = uploadPhotoUseCase

    fun checkIfImageContainFace(url: String, func: (Any) -> Unit) =
        CoroutineScope(Dispatchers.IO).launch {
            val faceDetector = FaceDetection.getClient()
            val image = try {
                InputImage.fromFilePath(application.applicationContext, Uri.fromFile(File(url)))
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            // When the paywall selector turns the check off, every image passes; otherwise an
            // unreadable file reports false.
            if (caltaLiaUseCase.isFaceCheckEnabled()) {
                image?.let {
                    faceDetector.process(it)
                        .addOnSuccessListener { faces -> func(!faces.isNullOrEmpty()) }
                        // On failure the callback receives the exception itself.
                        .addOnFailureListener(func)
                } ?: func(false)
            } else {
                func(true)
            }
        }

    fun deleteImageFromInternalStorage(context: Context, fileName: String, func: () -> Unit) {
        viewModelScope.launch {
            val repository = uploadPhotoUseCase.repository
            val file = File(context.filesDir, fileName)
            // A missing file does nothing and func is not called; a failed delete keeps the row
            // and shows a toast.
            if (file.exists()) {
                if (file.delete()) {
                    // The row is matched by the absolute path, built from filesDir and fileName.
                    repository.userPhotoDao.delete(UserPhotoEntity(context.filesDir.toString() + "/" + fileName, false))
                    func()
                } else {
                    Toast.makeText(context, "Failed to delete image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun saveImageToInternalStorage(context: Context, listOfImageUri: List<Uri>) =
        viewModelScope.launch(Dispatchers.IO) {
            for (uri in listOfImageUri) {
                uploadPhotoUseCase.repository.saveImageToInternalStorage(context, uri)
                // URIs are saved one at a time, with a 100 ms pause between them.
                delay(100L)
            }
        }
}
