package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

/**
 * STAND-IN for ML Kit's InputImage (ML Kit is served only from Google's own repository): the
 * decoded picture that com.google.mlkit.vision.face.FaceDetector looks at.
 */
class InputImage private constructor(internal val bitmap: Bitmap) {

    companion object {
        /** Throws IOException, as ML Kit does, when the file can't be opened or decoded. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            // Decodes the file as it is; ML Kit's fromFilePath also applies the file's EXIF
            // rotation.
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            return InputImage(bitmap ?: throw IOException("Cannot decode $uri"))
        }
    }
}
