package tasks

import java.util.concurrent.Executor

/**
 * Stand-in for a renamed library scheduler (velteto.ViewActionRunnable action 1 queues its work):
 * the executor its work goes to, and the work itself.
 */
abstract class TaskScheduler(@JvmField val executor: Executor) {
    abstract fun runScheduled()
}
