package com.daltaza.editor.data.repositoryimpl

import android.content.Context
import android.graphics.Bitmap
import com.daltaza.editor.net.falai.FaceSwapRequest
import com.daltaza.editor.net.falai.FalAiApiService
import config.Config
import dao.PaywallBgDao
import entity.PaywallBgEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import util.AppUtils

class PaywallBgRepositoryImpl(
    private val context: Context,
    private val paywallBgDao: PaywallBgDao,
    private val falAiApiService: FalAiApiService
) {

    /**
     * Each input yields at most one result, kept in input order. An input is dropped if its source
     * load, swap call, response body or cropped bitmap fails, so the result may be shorter than
     * the input or empty.
     */
    suspend fun generatePaywallBgImages(
        imagesList: List<PaywallBgEntity>,
        faceUri: String
    ): List<PaywallBgEntity> {
        // Process all images in parallel
        val newPaywalls = coroutineScope {
            imagesList.map { existing ->
                async(Dispatchers.IO) {
                    val basicUrl = existing.basicImageUrl

                    // A null data URI skips this image before any network call.
                    val base64 = AppUtils.loadImageAsDataUri(basicUrl) ?: return@async null

                    // Only a failed API call skips the image
                    val response = try {
                        falAiApiService.swapFaces(
                            authKey = "Key ${Config.getConfigString()}",
                            request = FaceSwapRequest(base64Url = base64, imageUrl = faceUri)
                        )
                    } catch (e: Exception) {
                        // Catching here returns null for this image only, so the other parallel
                        // swaps in the scope are not cancelled.
                        return@async null
                    }

                    if (!response.isSuccessful) {
                        return@async null
                    }

                    val body = response.body() ?: return@async null
                    val bitmap = AppUtils.loadCroppedBitmap(body.image.url) ?: return@async null

                    val filename = "paywall_bg_${System.currentTimeMillis()}.jpg"
                    context.openFileOutput(filename, Context.MODE_PRIVATE).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    // The path joins filesDir with the same name openFileOutput wrote, so the
                    // entity points at the JPEG just saved.
                    val storedPath = "${context.filesDir}/$filename"

                    // Index, style and source URL carry over from the input. Only faceImageUrl
                    // changes, to the local file.
                    PaywallBgEntity(
                        basicImageUrl = basicUrl,
                        basicImageUrlIndex = existing.basicImageUrlIndex,
                        basicImageUrlStyle = existing.basicImageUrlStyle,
                        faceImageUrl = storedPath
                    )
                }
            }.awaitAll()
        }.filterNotNull()

        // Save the images to the DB
        withContext(Dispatchers.IO) {
            imagesList.forEach { paywallBgDao.insert(it) }
        }

        return newPaywalls
    }


    suspend fun getBgImages(): List<PaywallBgEntity> {
        return paywallBgDao.getAll()
    }
}
