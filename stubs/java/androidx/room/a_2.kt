/** Stand-in for Room's shrunk CoroutinesRoom: b = execute(database, cancellationSignal, callable) off the main thread. */
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable

object a_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    suspend fun <R> b(database: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, false, cancellationSignal, callable)
}
