package com.daltaza.editor.data.repositoryimpl

import ad.UserPhotoDao
import android.content.Context
import android.net.Uri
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
    private val userPhotoDao: UserPhotoDao,
    private val context: Context
) :
    UploadPhotoRepository {

    /**
     * The context argument shadows the constructor property and is the one passed on.
     */
    override suspend fun saveImageToInternalStorage(context: Context, uri: Uri?) =
        withContext(Dispatchers.IO) {
            // When saveUploadedImage returns null, all user photo rows are deleted and the
            // lambda's result is returned instead.
            saveUploadedImage(context, uri) ?: { userPhotoDao.deleteAll() }()
        }
}
