/*
 * Reports through callback whether the image file at imagePath holds a face, using the BitmapUtils
 * detector client. An unreadable file or a failed detection reports false.
 */
package com.daltaza.editor.ui.fragment.take_photoshoot

import android.net.Uri
import app.compat.BitmapUtils
import com.google.mlkit.vision.common.InputImage
import java.io.File
import java.io.IOException

class TakePhotoshootVMCheckIfImageContainFace(
    private val viewModel: TakePhotoshootVM,
    private val imagePath: String,
    val callback: (Boolean) -> Unit
) {
    fun run() {
        val faceDetector = BitmapUtils.getClient()
        val inputImage = try {
            InputImage.fromFilePath(viewModel.application.applicationContext, Uri.fromFile(File(imagePath)))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // On this path the callback runs at once, before run returns, while the detector paths
        // report later.
        if (inputImage == null) {
            callback(false)
        } else {
            faceDetector
                .process(inputImage)
                .addOnSuccessListener(TakePhotoshootVMCheckIfImageContainFaceResult(callback)::invoke)
                .addOnFailureListener {
                    callback(false)
                }
        }
    }
}
