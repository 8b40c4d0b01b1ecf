package dispatch

import tasks.TaskScheduler

/** Stand-in for a renamed library runnable that runs a scheduler's work; [kind] is the caller's role number. */
class DispatchedRunnable(private val scheduler: TaskScheduler, val kind: Int) : Runnable {
    override fun run() {
        scheduler.runScheduled()
    }
}
