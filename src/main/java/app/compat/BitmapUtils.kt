/*
 * Holds screen helpers that Java and Kotlin callers share: a dialog slot, the face detector
 * factory, downscaling, and a coroutine launch that Java can call.
 */
package app.compat

import android.app.AlertDialog
import android.graphics.Bitmap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bitmap helpers shared by the screens. [prepare] shrinks a photo before it is encoded for the
 * generation calls, so a large camera image does not become a huge data URI; a small one is
 * returned as it is.
 */
object BitmapUtils {
    /**
     * Upper bound, in pixels, on the longer side of a prepared bitmap.
     */
    private const val MAX_SIDE = 1024

    /** The loading dialog shown while a paywall checks the user's photo for a face. */
    lateinit var dialog: AlertDialog

    /** The face detector the photo checks use. */
    @JvmStatic
    fun getClient(): com.google.mlkit.vision.face.FaceDetector = com.google.mlkit.vision.face.FaceDetection.getClient()

    @JvmStatic
    fun prepare(bitmap: Bitmap): Bitmap {
        val longest = maxOf(bitmap.width, bitmap.height)
        // A side equal to the bound also returns the input object itself.
        if (longest <= MAX_SIDE) return bitmap
        // One ratio scales both sides, so the aspect is kept: 2048x1536 gives a ratio of 0.5 and a
        // 1024x768 result.
        val ratio = MAX_SIDE.toFloat() / longest
        // toInt truncates, so a side can end one pixel below the exact product; the last argument
        // requests filtered scaling.
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
    }

    /**
     * `scope.launch(block)` in the form the Java pager tasks call it; the context, start and mask
     * arguments stand for launch's defaults.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(block = block)
}
