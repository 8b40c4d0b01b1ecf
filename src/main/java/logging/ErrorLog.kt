/*
 * Logs at warn level under the tag ErrorLog; the Throwable only carries the stack.
 */
package logging

import android.util.Log

/**
 * Logs that a caught error was dropped, with the call site's stack.
 */
object ErrorLog {
    fun report() {
        Log.w("ErrorLog", "caught and dropped", Throwable())
    }
}
