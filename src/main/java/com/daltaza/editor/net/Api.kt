/*
 * Retrofit endpoints. faceGen posts a body with an Authorization header to the pulid path under
 * the base URL.
 */
package com.daltaza.editor.net

import com.daltaza.editor.net.body.FaceGenBody
import com.daltaza.editor.net.response.FaceGenResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface Api {
    @POST("pulid")
    suspend fun faceGen(
        @Header("Authorization") authorization: String,
        @Body body: FaceGenBody
    ): FaceGenResponse

    @GET
    suspend fun getBase64Data(@Url url: String): ResponseBody
}
