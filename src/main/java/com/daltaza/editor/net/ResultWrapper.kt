/*
 * Outcome type for network calls. Because of out T, NetworkError and GenericError, typed with
 * Nothing, can stand in for a ResultWrapper of any data type.
 */
package com.daltaza.editor.net

import retrofit2.HttpException

sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class HttpErrorWithBody<out T>(val data: T) : ResultWrapper<T>()
    data class HttpError<out T>(val e:HttpException, val code:Int) : ResultWrapper<T>()
    object NetworkError : ResultWrapper<Nothing>()
    data class GenericError(val e:Exception) : ResultWrapper<Nothing>()
}
