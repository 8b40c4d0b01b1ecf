/*
 * Produces paywall background images and stores them through PaywallBgImageDao. The overriding
 * generatePaywallBgImages asks FalAiApiService for backgrounds built from gender-based prompts and
 * the saved user photo, then stores what comes back. It returns early when the paywall flag is
 * false, the user is subscribed or no photo is saved. The overload face-swaps a given face onto
 * each entity's base image in parallel, saves each result as a JPEG in app files, and inserts the
 * new entities. getBgImages reads the rows back as PaywallBgImage.
 */
package com.daltaza.editor.data.repositoryimpl

import android.content.Context
import android.graphics.Bitmap
import com.daltaza.editor.net.falai.FaceSwapRequest
import com.daltaza.editor.net.falai.FalAiApiService
import dao.PaywallBgImageDao
import prefs.AppPrefs
import dd.PaywallPrompts
import entity.PaywallBgEntity
import id.PaywallBgImage
import jd.PaywallBgRepository
import onboarding.PaywallSelector
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.util3.AppUtils

class PaywallBgRepositoryImpl(
    private val context: Context,
    private val paywallBgDao: PaywallBgImageDao,
    private val falAiApiService: FalAiApiService,
    private val caltaLiaUseCase: PaywallSelector,
): PaywallBgRepository {

    override suspend fun generatePaywallBgImages() {
        // Generation goes ahead only when isPaywallGenerated() returns true.
        if (app.util.AppUtils.isPaywallGenerated().not()) {
            return
        }

        val appIsSubscribed = caltaLiaUseCase.isSubscribed()
        if (appIsSubscribed) {
            return
        }

        val gender = AppPrefs.getString("USER_GENDER")
        // Any value other than "man", including null when nothing is stored, selects the woman
        // prompts.
        val prompts = when (gender) {
            "man" -> { PaywallPrompts.manPrompts }
            else -> { PaywallPrompts.womanPrompts }
        }

        // Newlines are stripped from the stored base64. Without a saved photo the method returns
        // before any network call.
        val imgBase64 = AppPrefs.getString("MAIN_USER_PHOTO_BASE64")
            ?.replace("\n","") ?: return

        val generatedPaywallBg = coroutineScope {
            falAiApiService.generatePaywallBg(
                prompts = prompts,
                imgBase64 = imgBase64
            )
        }

        withContext(Dispatchers.IO) {
            paywallBgDao.storePaywallBgImages(generatedPaywallBg, context)
        }
    }

    suspend fun generatePaywallBgImages(
        imagesList: List<PaywallBgEntity>,
        faceUri: String
    ): List<PaywallBgEntity> {
        // Process all images in parallel
        val newPaywalls = coroutineScope {
            imagesList.map { existing ->
                async(Dispatchers.IO) {
                    val basicUrl = existing.basicImageUrl

                    // A base URL that cannot load as a data URI yields null for this image only,
                    // and filterNotNull drops it.
                    val base64 = AppUtils.loadImageAsDataUri(basicUrl) ?: return@async null

                    // Only a failed API call skips the image
                    val response = try {
                        falAiApiService.swapFaces(
                            authorization = "Key ${app.util.AppUtils.getConfigString()}",
                            faceSwapRequest = FaceSwapRequest(baseImageUrl = base64, swapImageUrl = faceUri)
                        )
                    } catch (e: Exception) {
                        return@async null
                    }

                    // A non-successful response, an empty body or a result image that cannot load
                    // also drops just this entry, and the other swaps carry on.
                    if (!response.isSuccessful) {
                        return@async null
                    }

                    val body = response.body() ?: return@async null
                    val bitmap = AppUtils.loadCroppedBitmap(body.image.url) ?: return@async null

                    // Swaps run in parallel, so the name must be unique, not just the millisecond.
                    val filename = File.createTempFile("paywall_bg_", ".jpg", context.filesDir).name
                    // createTempFile has already made the empty file in filesDir, and
                    // openFileOutput overwrites it by that name.
                    context.openFileOutput(filename, Context.MODE_PRIVATE).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    val storedPath = "${context.filesDir}/$filename"

                    // Index, style and source URL carry over from the input. Only the image
                    // changes, to the local file.
                    PaywallBgEntity(
                        basicImageUrl = basicUrl,
                        basicImageUrlIndex = existing.basicImageUrlIndex,
                        basicImageUrlStyle = existing.basicImageUrlStyle,
                        image = storedPath
                    )
                }
            }.awaitAll()
        }.filterNotNull()

        // Save the images to the DB
        withContext(Dispatchers.IO) {
            // Inserts one row per successful swap. If every swap failed, the list is empty and
            // nothing is written.
            newPaywalls.forEach { paywallBgDao.insert(it) }
        }

        return newPaywalls
    }

    /**
     * A null result from getAll gives an empty list, and rows without an image are skipped.
     */
    override suspend fun getBgImages()
    = paywallBgDao.getAll()?.mapNotNull { PaywallBgImage(it.id, it.image ?: return@mapNotNull null) } ?: listOf()
}
