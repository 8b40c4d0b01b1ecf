/*
 * Runs ML Kit face detection on the image at a Uri and reports through an Any-typed callback: a
 * Boolean for whether any face was found, or the Exception when detection fails.
 */
package com.daltaza.editor.ui.fragment.onboarding.select_photo

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection

internal suspend fun CoroutineScope.checkIfImageContainFace(
    context: Context,
    uri: Uri,
    callback: ((back: Any) -> Unit),
) {
    /* detect image contain face or not */
    val detector = FaceDetection.getClient()

    val picture = try {
        InputImage.fromFilePath(context, uri)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    if (picture != null) {
        detector
            .process(picture)
            .addOnSuccessListener { faces -> callback(!(faces.isNullOrEmpty())) }
            .addOnFailureListener { e -> callback(e) }
    } else {
        // An unreadable file is reported as false, the same as a photo without a face.
        callback(false)
    }
}
