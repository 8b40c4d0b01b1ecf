package com.daltaza.editor.data.repositoryimpl

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.room.withTransaction
import com.daltaza.editor.data.database.AppDatabase
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import com.daltaza.editor.net.falai.FaceSwapRequest
import com.daltaza.editor.net.falai.FalAiApiService
import dao.GeneratedPhotoDao
import dao.GenerationProgressDao
import model.GenerationStatus
import cd.GenerationFailed
import cd.GenerationSucceeded
import cd.RetryItem
import app.util3.AppUtils
import jd.GeneratedPhotoRepository
import jd.RetryGenerationRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ## GeneratedPhotoRepositoryImpl
 *
 * Implementation for [GeneratedPhotoRepository] interface.
 *
 * **Input params:**
 * __generationProgressDao__: [GenerationProgressDao]
 * __generatedPhotoDao__: [GeneratedPhotoDao]
 * __appDatabase__: [AppDatabase]
 *
 * **Functions:**
 * - [storeGenerationProgress] - Store generation progress.
 * - [makeRequest] - Make request to the server with the users' photo.
 * - [saveImageToInternalStorage] - Save generated photo to internal storage and store it's path to DB.
 *
 */
class GeneratedPhotoRepositoryImpl(
    val context: Context,
    val generationProgressDao: GenerationProgressDao,
    val generatedPhotoDao: GeneratedPhotoDao,
    private val appDatabase: AppDatabase,
    private val api: FalAiApiService,
    private val retryGenerationRepository: RetryGenerationRepository
    ) : GeneratedPhotoRepository {

    val generationEvents = MutableSharedFlow<Any>()

    override suspend fun makeRequest(
        baseImageUrl: String,
        swapImageUrl: String,
        templateUrl: String
    ) = run {
        Log.d("MyLog", "makeRequest")
        var attempt = 0

        // At most three attempts. A thrown exception, a non-success status and a successful
        // response without an image URL each use up one attempt.
        while (attempt < 3) {
            // Any failure while calling the server counts as a failed attempt
            val response = try {
                // The key is rebuilt on every attempt, so each retry reads the current remote
                // config value.
                val key = "Key ${app.util.AppUtils.getConfigString()}"
                val request = FaceSwapRequest(baseImageUrl, swapImageUrl)
                api.swapFaces(key, request)
            } catch (e: Exception) {
                attempt++
                continue
            }
            if (response.isSuccessful) {
                val url = response.body()?.image?.url
                if (url != null) {
                    // A result that can't be downloaded or decoded uses up an attempt like a failed call.
                    val bitmap = try { AppUtils.loadCroppedBitmap(url) } catch (e: IOException) { null } ?: run { attempt++; continue }
                    bitmap.saveImageToInternalStorage(url, templateUrl)
                    // Breaking here leaves attempt at 2 or less. The check after the loop relies
                    // on that to tell success from exhaustion.
                    break // Exit loop on success
                }
                attempt++
            } else {
                attempt++
                Log.d("MyLog", "Request failed with status code: ${response.code()}")
                if (attempt < 3) {
                    Log.d("MyLog", "Retrying... attempt $attempt")
                }
            }
        }

        // Reached only when all three attempts failed, since success always breaks out before
        // attempt hits 3.
        if (attempt >= 3) {
            Log.d("MyLog", "errorAction")
            generationEvents.emit(GenerationFailed)
            return@run false
        }
        generationEvents.emit(GenerationSucceeded)
        Log.d("MyLog", "STORING INTO DB")
        return@run true
    }

    override suspend fun storeGenerationProgress(progress: GenerationStatus) {
        appDatabase.withTransaction {
            generationProgressDao.insert(progress)
        }
    }

    private suspend fun Bitmap?.saveImageToInternalStorage(
        imageServerPath: String,
        templateUrl: String
    ) {
        try {
            // Photos are saved concurrently, so the name must be unique, not just the millisecond.
            val filename = File.createTempFile("gen_", ".jpg", context.filesDir).name
            // The row is written before the file so that it can be looked up by local path below.
            generatedPhotoDao.insert(
                GeneratedPhotoEntity(
                    id = 0,
                    imagePath = "${context.filesDir}/$filename",
                    imageServerPath = imageServerPath
                )
            )
            // With a null bitmap, compress is skipped but an empty file is still created under
            // this name.
            context.openFileOutput(filename, Context.MODE_PRIVATE).use { stream ->
                this?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            val path = "${context.filesDir}/$filename"
            // Reads the row back to get its id, then stores it again with imageServerPath cleared.
            val photo = generatedPhotoDao.getByImagePath(path)
            generatedPhotoDao.insert(
                GeneratedPhotoEntity(
                    id = photo.id,
                    imagePath = photo.imagePath,
                    imageServerPath = null
                )
            )
            (retryGenerationRepository as RetryGenerationRepositoryImpl).items.add(
                RetryItem(
                    templateUrl = templateUrl,
                    imagePath = path
                )
            )
        } catch (e: IOException) {
            // Only IOException is caught here. Other exceptions propagate out of makeRequest,
            // because this call sits outside the request try block.
            e.printStackTrace()
        }
    }
}
