package com.daltaza.editor.net.falai

import com.daltaza.editor.net.body.FaceGenBody
import com.daltaza.editor.net.body.ImageUrl
import com.daltaza.editor.net.response.FaceGenResponse
import id.PaywallBgImage
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

// Fal AI API Service Retrofit Definition
interface FalAiApiService {

    // Endpoint for face-swap
    @Headers("Content-Type: application/json")
    @POST("face-swap")
    suspend fun swapFaces(
        @Header("Authorization") authorization: String, // Authorization header value
        @Body faceSwapRequest: FaceSwapRequest // Request body
    ): Response<FaceSwapResponse> // Returns the response encapsulated in a Retrofit `Response`

    // Endpoint for face generation from a reference photo (PuLID), one image per prompt
    @Headers("Content-Type: application/json")
    @POST("pulid")
    suspend fun faceGen(
        @Header("Authorization") authorization: String,
        @Body body: FaceGenBody
    ): FaceGenResponse

    /**
     * The paywall backgrounds: one image per (title, prompt) pair, made from the user's photo.
     * A prompt whose call fails is left out. Not a Retrofit call itself: Retrofit runs this body.
     */
    suspend fun generatePaywallBg(
        prompts: List<Pair<Int, String>>,
        imgBase64: String,
        authorization: String = "Key ${app.util.AppUtils.getConfigString()}"
    ): List<PaywallBgImage> = prompts.mapNotNull { (titleRes, prompt) ->
        val body = FaceGenBody(negativePrompt = "", idScale = 0.8, reference_images = listOf(ImageUrl(imgBase64)), prompt = prompt)
        runCatching { faceGen(authorization, body) }.getOrNull()?.images?.firstOrNull()?.let { PaywallBgImage(titleRes, it.url) }
    }
}
