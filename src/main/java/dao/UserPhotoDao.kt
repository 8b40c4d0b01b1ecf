/*
 * The user photo DAO interface plus its hand-written implementation. Each write goes through
 * RoomWrites, and a Room Flow watches the table. fileName is the key, so inserting an existing
 * name replaces that row.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import entity.UserPhotoEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room access to `user_photos`, the photos the user picked for the face check. */
interface UserPhotoDao {
    suspend fun insert(photo: UserPhotoEntity)

    /** Deletes by [UserPhotoEntity.fileName], the primary key. */
    suspend fun delete(photo: UserPhotoEntity)

    /** Blocking: the repository calls it on its IO context from a plain lambda. */
    fun deleteAll()

    fun getAllPhotos(): Flow<List<UserPhotoEntity>?>
}

/** The implementation AppDatabase_Impl hands out, in the shape Room's compiler writes. */
@Suppress("DEPRECATION")
class UserPhotoDaoImpl(private val database: RoomDatabase) : UserPhotoDao {

    /**
     * isCustom is bound as 1 or 0 and read back as nonzero.
     */
    override suspend fun insert(photo: UserPhotoEntity) = database.suspendWrite(
        "INSERT OR REPLACE INTO `user_photos` (`fileName`,`isCustom`) VALUES (?,?)", photo.fileName, photo.isCustom
    )

    override suspend fun delete(photo: UserPhotoEntity) =
        database.suspendWrite("DELETE FROM `user_photos` WHERE `fileName` = ?", photo.fileName)

    /**
     * Uses the blocking write, so it runs on the calling thread inside a transaction.
     */
    override fun deleteAll() = database.write("DELETE FROM `user_photos`")

    override fun getAllPhotos(): Flow<List<UserPhotoEntity>?> =
        CoroutinesRoom.createFlow(database, false, arrayOf("user_photos"), Callable {
            database.query("SELECT `fileName`, `isCustom` FROM `user_photos`", null).use { cursor ->
                buildList {
                    // Always builds a list, empty when the table is, so this Flow never emits
                    // null.
                    while (cursor.moveToNext()) add(UserPhotoEntity(cursor.getString(0), cursor.getInt(1) != 0))
                }
            }
        })
}
