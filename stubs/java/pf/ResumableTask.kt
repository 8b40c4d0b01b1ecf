package pf

/**
 * Stand-in for kotlinx.coroutines' internal dispatched task (ui.helpers.dispatchResume reads it):
 * its state is either a Throwable, the failure, or the result.
 */
abstract class ResumableTask<T> {
    abstract fun takeState(): Any?

    open fun getExceptionalResult(state: Any?): Throwable? = state as? Throwable

    @Suppress("UNCHECKED_CAST")
    open fun getSuccessfulResult(state: Any?): T = state as T
}
