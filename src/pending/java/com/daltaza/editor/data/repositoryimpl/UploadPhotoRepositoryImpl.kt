package com.daltaza.editor.data.repositoryimpl

import android.content.Context
import dao.UserPhotoDao
import entity.UserPhotoEntity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadPhotoRepositoryImpl(
    private val userPhotoDao: UserPhotoDao
) {
    /**
     * Returns the saved path, or null on an I/O error. An unopenable URI throws
     * IllegalArgumentException, which is not caught here and reaches the caller.
     */
    suspend fun saveImageToInternalStorage(context: Context, sourceUri: android.net.Uri): String? =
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
                userPhotoDao.insert(UserPhotoEntity(photoUrl = imagePath, isCustom = false))
                return@withContext imagePath
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
}
