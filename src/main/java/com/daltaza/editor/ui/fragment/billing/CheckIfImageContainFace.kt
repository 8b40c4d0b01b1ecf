/*
 * Checks an image file for faces using ML Kit's face detector, reading the file through the
 * BillingViewModel's application context. The file is first loaded into an InputImage. When
 * detection succeeds, FaceCheckResultHandler turns the list of detected faces into the Boolean
 * passed to the callback.
 */
package com.daltaza.editor.ui.fragment.billing

import android.net.Uri
import app.billing.ui.TaskResultCallback
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import java.io.File
import java.io.IOException

/* Runs face detection on the image file; reports false when the image can't be read. */
fun BillingViewModel.checkIfImageContainFace(
    imagePath: String,
    callback: (Boolean) -> Unit
) {

    val client = FaceDetection.getClient()

    var inputImage: InputImage? = null

    try {
        val fileUri: Uri = Uri.fromFile(File(imagePath))
        inputImage = InputImage.fromFilePath(
            application.applicationContext, fileUri)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Detection reports through task listeners, so the callback runs later, not before this
    // function returns.
    if (inputImage != null) {
        client.process(inputImage).addOnSuccessListener(
            TaskResultCallback(
                FaceCheckResultHandler(callback))
        ).addOnFailureListener(TaskResultCallback { callback(it as Boolean) })
    } else {
        callback.invoke(false)
    }
}
