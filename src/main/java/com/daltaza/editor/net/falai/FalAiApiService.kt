package com.daltaza.editor.net.falai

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
}
