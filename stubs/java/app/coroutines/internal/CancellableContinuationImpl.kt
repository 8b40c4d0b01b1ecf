package app.coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/*
 * Stand-ins for kotlinx.coroutines' renamed reusable-continuation internals: a continuation that
 * may hold a cancellable continuation for reuse, and the marker of one claimed for reuse.
 */

class CancellableContinuationImpl<T>(delegate: Continuation<T>) : Continuation<T> by delegate {
    @Volatile
    @JvmField
    var reusable: Any? = null

    companion object {
        @JvmField
        val reusableUpdater: AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl::class.java, Any::class.java, "reusable")
    }
}

object UndecidedState {
    @JvmField
    val reusableClaimed = Any()
}
