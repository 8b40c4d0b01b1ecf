/*
 * Shared write helpers for the DAOs here: write runs one statement in a transaction, and
 * suspendWrite runs that through CoroutinesRoom.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs one write in a Room transaction, so the invalidation tracker sees it and the Flows re-query. */
internal fun RoomDatabase.write(sql: String, vararg args: Any?) =
    runInTransaction { openHelper.writableDatabase.execSQL(sql, args) }

/** The suspend form: off the main thread, or inside the caller's transaction when there is one. */
@Suppress("DEPRECATION")
internal suspend fun RoomDatabase.suspendWrite(sql: String, vararg args: Any?) {
    // Passing true selects Room's transaction executor.
    CoroutinesRoom.execute(this, true, Callable { write(sql, *args) })
}
