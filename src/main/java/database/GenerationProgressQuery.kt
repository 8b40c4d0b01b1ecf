/*
 * A Callable that Room runs to read the single progress row into a GenerationStatus, looking up
 * each column by name.
 */
package database

import androidx.room.RoomSQLiteQuery
import dao.GenerationProgressDao
import java.util.concurrent.Callable
import model.GenerationStatus

/**
 * Room's query callable for the one `generation_progress` row: the stored status, or null while
 * none is stored. [kind] is the generated code's case number; this query has only the one.
 */
class GenerationProgressQuery(
    private val dao: GenerationProgressDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<GenerationStatus?> {
    /**
     * Each instance runs once: finally returns the query to Room's pool even when reading throws.
     */
    override fun call(): GenerationStatus? = try {
        dao.database.query(query).use {
            if (it.moveToFirst()) {
                // getColumnIndexOrThrow throws if the query lacks a state, progress or id column.
                GenerationStatus(
                    it.getString(it.getColumnIndexOrThrow("state")),
                    it.getInt(it.getColumnIndexOrThrow("progress")),
                    it.getInt(it.getColumnIndexOrThrow("id"))
                )
            } else null
        }
    } finally {
        query.release()
    }
}
