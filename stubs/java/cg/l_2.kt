/** Stand-in for okhttp's shrunk RealConnectionPool: okhttp's own pool, five idle connections for five units. */
package cg

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

class l_2(taskRunner: TaskRunner, timeUnit: TimeUnit) {
    @JvmField
    val pool = RealConnectionPool(taskRunner, 5, 5L, timeUnit)
}
