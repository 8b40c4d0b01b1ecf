/*
 * Exposes its Context and UserPhotoDao as properties for callers to reach. The save itself
 * suspends and takes a context argument of its own.
 */
package jd

import android.content.Context
import android.net.Uri
import dao.UserPhotoDao

/** Copies the photos the user picks into app storage and keeps them in `user_photos`. */
interface UploadPhotoRepository {
    val context: Context
    val userPhotoDao: UserPhotoDao

    /** Returns the stored file's path, or null when the copy failed. */
    suspend fun saveImageToInternalStorage(context: Context, uri: Uri?): String?
}
