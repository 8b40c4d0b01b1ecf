package kotlinx.coroutines

import java.util.concurrent.CancellationException

/** Stand-in for kotlinx.coroutines' renamed job base class: D() is the job's cancellation exception. */
@OptIn(InternalCoroutinesApi::class)
abstract class g_2 : Job {
    fun D(): CancellationException = getCancellationException()
}
