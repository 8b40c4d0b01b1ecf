/*
 * Runs a prepared Room query and maps each cursor row into a GeneratedPhotoEntity, returning them
 * as a list.
 */
package photodao

import androidx.room.RoomSQLiteQuery
import com.daltaza.editor.data.database.entities.GeneratedPhotoEntity
import dao.GeneratedPhotoDao
import java.util.concurrent.Callable

/** Runs [query] on the generated photos' table (as Room's generated DAO code does) and gives its rows. */
class GeneratedPhotoQueryCallable(
    private val dao: GeneratedPhotoDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<List<GeneratedPhotoEntity>> {
    override fun call(): List<GeneratedPhotoEntity> = dao.database.query(query).use { cursor ->
        buildList {
            // Columns 0 to 2 are read as id, imagePath and imageServerPath, the generated_photos
            // column order, so the query must select them in that order.
            while (cursor.moveToNext()) add(GeneratedPhotoEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2)))
        }
    }.also { query.release() }
}
