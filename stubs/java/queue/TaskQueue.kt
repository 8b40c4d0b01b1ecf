package queue

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Stand-in for a renamed library serial queue: enqueued tasks run one after another on [executor]. */
class TaskQueue(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var running = false

    @Synchronized
    fun enqueue(task: Runnable) {
        tasks.add(task)
        if (!running) next()
    }

    override fun execute(command: Runnable) = enqueue(command)

    @Synchronized
    private fun next() {
        val task = tasks.poll()
        running = task != null
        if (task != null) executor.execute { try { task.run() } finally { next() } }
    }
}
