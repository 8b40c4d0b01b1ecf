/**
 * Stand-ins for WorkManager's internal SystemIdInfo store under its renamed form, the pieces
 * SystemIdInfoDaoImpl (a renamed copy of work-runtime's generated DAO) is built from: the row, its
 * key, the DAO interface, the insert adapter and the two delete statements.
 */
package app.store

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

data class SystemIdInfo(val workSpecId: String?, val generation: Int, val systemId: Int)

data class WorkSpecId(val workSpecId: String?, val generation: Int)

interface SystemIdInfoDao {
    fun getSystemIdInfo(id: WorkSpecId): SystemIdInfo?

    fun insert(systemIdInfo: SystemIdInfo)
}

/** Writes one row; [kind] numbers the merged adapter class and changes nothing here. */
class EntityInserter(dao: SystemIdInfoDao, db: RoomDatabase, kind: Int) : EntityInsertionAdapter<SystemIdInfo>(db) {
    override fun createQuery() =
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdInfo) {
        val id = entity.workSpecId
        if (id == null) statement.bindNull(1) else statement.bindString(1, id)
        statement.bindLong(2, entity.generation.toLong())
        statement.bindLong(3, entity.systemId.toLong())
    }
}

/** Removes one generation of a work's ids ([which] 0) or all of them ([which] 1). */
open class SystemIdStatement(db: RoomDatabase, private val which: Int) : SharedSQLiteStatement(db) {
    override fun createQuery() =
        if (which == 0) "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
        else "DELETE FROM SystemIdInfo where work_spec_id=?"
}

class DeleteStatement(db: RoomDatabase, which: Int) : SystemIdStatement(db, which)
