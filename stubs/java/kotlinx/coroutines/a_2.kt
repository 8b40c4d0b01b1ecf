package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import pf.ThreadContextJob

/**
 * Stand-in for kotlinx.coroutines' internal undispatched-completion lookup: the ThreadContextJob
 * on the continuation's frame chain keeps the thread context to restore when it completes.
 */
object a_2 {
    /**
     * Searches every frame; the library first requires an undispatched marker in the context.
     */
    fun f(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): ThreadContextJob? {
        var frame = continuation as? CoroutineStackFrame
        while (frame != null) {
            if (frame is ThreadContextJob) {
                frame.saveThreadContext(context, oldValue)
                return frame
            }
            frame = frame.callerFrame
        }
        return null
    }
}
