/*
 * Builds Handlers whose messages are asynchronous, choosing how to construct them by platform
 * level.
 */
package app.handler.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Suppress("NewApi")
abstract class MainHandlerProvider {
    companion object {
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                ).let { return it.newInstance(looper, null, true) }
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
        }

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            kotlin.runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
        }
    }
}
