package com.daltaza.editor.data.repositoryimpl

import android.content.Context
import android.net.Uri
import dao.UserPhotoDao
import entity.UserPhotoEntity
import java.io.IOException
import jd.UploadPhotoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ## UploadPhotoRepositoryImpl
 *
 * Implementation for [UploadPhotoRepository] interface.
 *
 * **Input params:**
 * __userPhotoDao__: [UserPhotoDao]
 *
 * **Functions:**
 * - [saveImageToInternalStorage] - Save given image to internal storage.
 */
class UploadPhotoRepositoryImpl(
    override val userPhotoDao: UserPhotoDao,
    override val context: Context
) :
    UploadPhotoRepository {

    /**
     * The context argument shadows the constructor property and is the one passed on.
     */
    override suspend fun saveImageToInternalStorage(context: Context, uri: Uri?) =
        withContext(Dispatchers.IO) {
            // When saveUploadedImage returns null, all user photo rows are deleted and the
            // lambda's result is returned instead.
            saveUploadedImage(context, uri) ?: { userPhotoDao.deleteAll(); null }()
        }

    /**
     * Returns the saved path, or null on an I/O error. An unopenable URI throws
     * IllegalArgumentException, which is not caught here and reaches the caller.
     */
    suspend fun saveUploadedImage(context: Context, sourceUri: android.net.Uri?): String? =
        withContext(Dispatchers.IO) {
            try {
                // 1. Generate a unique filename
                val fileName = "${System.currentTimeMillis()}.jpg"

                // 2. Copy the content of the URI to internal storage
                context.contentResolver.openInputStream(sourceUri)?.use { input ->
                    val file = java.io.File(context.filesDir, fileName)
                    java.io.FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
                    ?: throw IllegalArgumentException("Unable to open source URI")

                // 3. Return file path of the saved image
                val imagePath = "${context.filesDir}/$fileName"
                // This runs only after the copy finished, so a failed write adds no row.
                userPhotoDao.insert(UserPhotoEntity(fileName = imagePath, isCustom = false))
                return@withContext imagePath
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
}
