package pf

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx.coroutines' internal undispatched coroutine: it may keep a thread context
 * to restore later; clearThreadContext drops it and is true when the caller must restore now.
 */
open class ThreadContextJob {
    private var saved: Pair<CoroutineContext, Any?>? = null

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        saved = context to oldValue
    }

    fun clearThreadContext(): Boolean {
        val restoreNow = saved == null
        saved = null
        return restoreNow
    }
}
