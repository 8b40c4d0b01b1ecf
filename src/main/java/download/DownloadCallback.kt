/*
 * A single-method fun interface, so callers can pass a Kotlin lambda.
 */
package download

import java.io.File

/**
 * Told by [DownloadTask] when the whole file has been written.
 */
fun interface DownloadCallback {
    fun onDownloaded(file: File)
}
