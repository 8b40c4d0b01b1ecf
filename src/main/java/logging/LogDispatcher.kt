/*
 * dispatchToAll takes no arguments, so nothing about the failure itself is forwarded.
 */
package logging

/**
 * Reports a swallowed failure to every log sink; the app has only ErrorLog.
 */
object LogDispatcher {
    fun dispatchToAll() {
        ErrorLog.report()
    }
}
