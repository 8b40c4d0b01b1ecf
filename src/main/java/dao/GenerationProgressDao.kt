/*
 * Writes go through suspendWrite in a transaction, and the observing Flow re-reads the row each
 * time Room sees the table change.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.GenerationStatus

/**
 * Room access to `generation_progress`, which holds one row (id 1) that each new status replaces.
 */
@Suppress("DEPRECATION")
class GenerationProgressDao(val database: RoomDatabase) {

    /**
     * INSERT OR REPLACE swaps the row only when status.id matches the stored one; another id adds
     * a row.
     */
    suspend fun insert(status: GenerationStatus) = database.suspendWrite(
        "INSERT OR REPLACE INTO `generation_progress` (`id`,`state`,`progress`) VALUES (?,?,?)",
        status.id, status.state, status.progress
    )

    suspend fun deleteAll() = database.suspendWrite("DELETE FROM `generation_progress`")

    fun observeProgress(): Flow<GenerationStatus?> =
        CoroutinesRoom.createFlow(database, false, arrayOf("generation_progress"), Callable {
            database.query("SELECT `state`, `progress`, `id` FROM `generation_progress` LIMIT 1", null).use {
                // Emits null after deleteAll empties the table; the column order here is state,
                // progress, id, matching the constructor.
                if (it.moveToFirst()) GenerationStatus(it.getString(0), it.getInt(1), it.getInt(2)) else null
            }
        })

    /** [observeProgress] under the name the generation screens ask for it by. */
    fun getGenerationStatus() = observeProgress()
}
