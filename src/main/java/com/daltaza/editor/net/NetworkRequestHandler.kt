/*
 * Runs a suspending request and turns its outcome into a ResultWrapper instead of letting
 * exceptions escape. A failure first goes to onError, which by default logs the message, and is
 * then sorted by type.
 */
package com.daltaza.editor.net

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import android.util.Log

import retrofit2.HttpException

object NetworkRequestHandler {

    private val onErrorDefault: (Exception) -> Unit = {
        Log.d("NetworkRequestHandler", "error msg = ${it.localizedMessage}")
    }

    suspend fun <T> doRequest(
        request: suspend () -> T,
        onError: (Exception) -> Unit = onErrorDefault
    ):ResultWrapper<T> {

        return try {
            // A null result fails the !! check and ends as a GenericError holding a
            // NullPointerException.
            ResultWrapper.Success( request.invoke()!!)
        } catch (e: Exception) {
            // A cancelled caller stops here instead of getting a result.
            if (e is CancellationException) throw e
            onError.invoke(e)
            e.printStackTrace()
            // DNS failures and timeouts become NetworkError. Non-2xx responses thrown as
            // HttpException keep their status code, and anything else becomes GenericError.
            when (e) {
                is UnknownHostException,
                is SocketTimeoutException -> {
                    ResultWrapper.NetworkError
                }
                is HttpException -> {
                   ResultWrapper.HttpError(e,e.code())
                }
                else -> {
                    Log.d("NetworkRequestHandler", "retrofit error")
                    ResultWrapper.GenericError(e)
                }
            }
        }
    }


}
