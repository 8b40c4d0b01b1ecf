package app.events

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** Stand-in for the renamed coroutine intrinsics: hands on to Kotlin's own intercepted(). */
object CoroutineIntrinsics {
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
