package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Stand-in for kotlinx.coroutines' internal thread-context helpers, on the public
 * ThreadContextElement API: c installs the context's elements on this thread and returns what
 * a restores, or the marker [a] when there is nothing.
 */
object c_2 {
    @JvmField
    val a = Any()

    @Suppress("UNCHECKED_CAST")
    fun c(context: CoroutineContext, countOrElement: Any?): Any? {
        val installed = context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { list, element ->
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                list.add(threadElement to threadElement.updateThreadContext(context))
            }
            list
        }
        return if (installed.isEmpty()) a else installed
    }

    @Suppress("UNCHECKED_CAST")
    fun a(context: CoroutineContext, oldState: Any?) {
        if (oldState === a) return
        for ((element, old) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, old)
        }
    }
}
