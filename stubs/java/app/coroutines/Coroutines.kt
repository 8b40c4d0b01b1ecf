package app.coroutines

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/*
 * Stand-ins for kotlinx.coroutines' renamed internals that app.util3.AppUtils's coroutine helpers
 * use (createDefaultScope, delay, getJobFromContext, claimCancellableContinuation): a scope, a
 * cancellable continuation that suspends until it is resumed, its states, and the default delay,
 * which resumes it from a timer thread.
 */

class CoroutineScopeImpl(context: CoroutineContext?) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context ?: EmptyCoroutineContext
}

class ActiveState private constructor() {
    companion object {
        @JvmField
        val instance = ActiveState()
    }
}

/** A finished continuation: its result (a [Failure] when it failed) and the token of an idempotent resume. */
class CompletedState(@JvmField val result: Any?, @JvmField val idempotentResume: Any? = null)

class Failure(@JvmField val exception: Throwable)

/**
 * [decision] packs the decision in its top bits (0 undecided, 1 suspended, 2 resumed) over an index
 * in the low 29 bits; 536870911 is "undecided, no index".
 */
open class CancellableContinuation<T>(@JvmField val resumeMode: Int, @JvmField val delegate: Continuation<T>) : Continuation<T> {
    @Volatile
    @JvmField
    var state: Any? = ActiveState.instance

    @Volatile
    @JvmField
    var decision: Int = 536870911

    private var parentHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    /** A cancelled parent job resumes this continuation with its cancellation. */
    fun initCancellability() {
        parentHandle = context[Job]?.invokeOnCompletion { cause -> if (cause != null) resumeWith(Result.failure(cause)) }
    }

    private fun decide(to: Int): Boolean {
        while (true) {
            val current = decision
            if (current ushr 29 != 0) return false
            if (decisionUpdater.compareAndSet(this, current, (to shl 29) or (current and 536870911))) return true
        }
    }

    /** COROUTINE_SUSPENDED until resumed; the result, or its failure thrown, once it has been. */
    fun getResult(): Any? {
        if (decide(1)) return COROUTINE_SUSPENDED
        val result = (state as CompletedState).result
        if (result is Failure) throw result.exception
        return result
    }

    override fun resumeWith(result: Result<T>) {
        val completed = CompletedState(result.fold({ it }, { Failure(it) }))
        // Later resumes are dropped silently; kotlinx.coroutines throws IllegalStateException on a
        // second resume of a continuation that was not cancelled.
        if (!stateUpdater.compareAndSet(this, ActiveState.instance, completed)) return
        detachChild()
        // Unlike kotlinx.coroutines, nothing here reads resumeMode or dispatches: the delegate is
        // resumed on the resuming thread, for a delay the timer's.
        if (!decide(2)) delegate.resumeWith(result)
    }

    fun detachChild() {
        parentHandle?.dispose()
        parentHandle = null
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation::class.java, Any::class.java, "state")

        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<CancellableContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation::class.java, "decision")
    }
}

/** What can resume a continuation after a delay. */
interface JobElement {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<*>)
}

class DefaultJobHolder private constructor() : JobElement {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "DefaultJobHolder").apply { isDaemon = true } }

    @Suppress("UNCHECKED_CAST")
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<*>) {
        // The task is not disposed on cancellation, unlike kotlinx.coroutines; after a
        // cancellation, its late resume is dropped by resumeWith.
        timer.schedule({ (continuation as CancellableContinuation<Any?>).resumeWith(Result.success(Unit)) }, timeMillis, TimeUnit.MILLISECONDS)
    }

    companion object {
        @JvmField
        val instance = DefaultJobHolder()
    }
}
