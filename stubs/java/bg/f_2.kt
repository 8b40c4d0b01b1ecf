/** Stand-in for okhttp's shrunk TaskRunner holder: j = okhttp's shared task runner. */
package bg

import okhttp3.internal.concurrent.TaskRunner

object f_2 {
    @JvmField
    val j: TaskRunner = TaskRunner.INSTANCE
}
