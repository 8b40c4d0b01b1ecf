/*
 * Builds the FalAiApiService client by feeding a Gson converter and an OkHttpClient into a
 * Retrofit instance. The OkHttpClient has 60-second timeouts and basic logging. Because client and
 * api are getters, every read of api creates a new OkHttpClient, Retrofit and service proxy.
 */
package com.daltaza.editor.net

import com.google.gson.GsonBuilder
import com.daltaza.editor.net.falai.FalAiApiService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetService {
    /**
     * Seconds, shared by the connect, read and write timeouts.
     */
    private const val TIME_OUT = 60L

    private val gson = GsonBuilder().create()
    private val client
        get() = run {
            val okHttpClient = OkHttpClient.Builder()
                .apply {
                    connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                }.addInterceptor(HttpLoggingInterceptor().apply {
                    // BASIC logs only the request and response lines: no headers (the key) or bodies.
                    level = HttpLoggingInterceptor.Level.BASIC
                })
                .build()
            okHttpClient
        }


    private fun getRetrofit(url: String): Retrofit = Retrofit.Builder()
        .apply {
            // Retrofit rejects a base URL that does not end with a slash.
            baseUrl(url)
            addConverterFactory(GsonConverterFactory.create(gson))
            callFactory(client)
        }.build()


    val api: FalAiApiService
        get() = getRetrofit(Hosts.falAi).create(FalAiApiService::class.java)
}
