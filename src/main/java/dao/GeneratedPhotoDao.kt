/*
 * A hand-written Room DAO for generated photos. Inserts go through suspendWrite, reads go through
 * CoroutinesRoom, and the private query helper maps every row. The delete is a
 * SharedSQLiteStatement, which reuses one compiled statement between acquire and release.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room access to `generated_photos`, written by hand in the shape Room's compiler gives a DAO.
 * The Flow re-queries whenever the table changes.
 */
@Suppress("DEPRECATION")
class GeneratedPhotoDao(val database: RoomDatabase) {

    /** Deletes the row of one local file; PhotoGenerationController binds the path and runs it. */
    val deletePhotoStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM `generated_photos` WHERE `imagePath` = ?"
    }

    /** Id 0 gets a new id from SQLite; any other id replaces that row. */
    suspend fun insert(photo: GeneratedPhotoEntity) = database.suspendWrite(
        "INSERT OR REPLACE INTO `generated_photos` (`id`,`imagePath`,`imageServerPath`) VALUES (nullif(?, 0),?,?)",
        photo.id, photo.imagePath, photo.imageServerPath
    )

    suspend fun getByImagePath(path: String): GeneratedPhotoEntity =
        CoroutinesRoom.execute(database, false, Callable {
            // first() throws NoSuchElementException when no row has this path, so callers must
            // pass a path that exists.
            query("SELECT * FROM `generated_photos` WHERE `imagePath` = ? LIMIT 1", path).first()
        })

    fun getAllPhotos(): Flow<List<GeneratedPhotoEntity>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("generated_photos"), Callable {
            // Room re-runs this on each table change and emits the full list, which is empty when
            // the table is.
            query("SELECT * FROM `generated_photos`")
        })

    private fun query(sql: String, vararg args: Any) = database.query(sql, args).use { cursor ->
        buildList {
            while (cursor.moveToNext()) {
                // Columns are read by position as id, imagePath, imageServerPath, so SELECT * must
                // return them in that order.
                add(GeneratedPhotoEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2)))
            }
        }
    }
}
