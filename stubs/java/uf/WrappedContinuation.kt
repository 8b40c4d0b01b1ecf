package uf

import kotlin.coroutines.Continuation

/**
 * Stand-in for kotlinx.coroutines' internal dispatched continuation: the wrapped continuation and
 * the thread-context count or element that resuming it installs.
 */
class WrappedContinuation(val continuation: Continuation<Any?>, val countOrElement: Any?) :
    Continuation<Any?> by continuation
