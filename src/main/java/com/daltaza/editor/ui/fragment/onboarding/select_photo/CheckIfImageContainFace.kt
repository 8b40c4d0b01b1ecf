package com.daltaza.editor.ui.fragment.onboarding.select_photo

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import yb.a_2
import app.compat.d_2

/**
 * The callback gets true or false for whether a face was found, or the exception if detection
 * failed, so callers must type-check the result.
 */
internal suspend fun CoroutineScope.checkIfImageContainFace(
    context: Context,
    uri: Uri,
    callback: ((back: Any) -> Unit),
) {
    /* detect image contain face or not */
    val detector = d_2.f()

    val picture = try {
        a_2.a(context, uri)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    if (picture != null) {
        detector
            .h(picture)
            .addOnSuccessListener { faces -> callback(!(faces.isNullOrEmpty())) }
            .addOnFailureListener { e -> callback(e) }
    } else {
        // An unreadable image reports "no face", not an error, so the caller shows the no-face
        // message.
        callback(false)
    }
}
