/*
 * Reads and writes SystemIdInfo rows in a Room database. The lookup binds a work spec id and a
 * generation into a two-placeholder query and maps at most one row. It always closes the cursor
 * and releases the query afterwards. The insert runs the entity inserter inside a transaction. The
 * constructor's variant picks which inserter and statement objects are built.
 */
package app.store

import android.database.Cursor

import androidx.room.SharedSQLiteStatement

import androidx.room.RoomDatabase
import roomdb.RoomSqlQuery

/**
 * A variant of 1 builds DeleteStatement objects and an inserter created with 2. Any other value,
 * such as 0, builds SystemIdStatement objects and an inserter created with 4.
 */
class SystemIdInfoDaoImpl(db: RoomDatabase, variant: Int) : SystemIdInfoDao {
    @JvmField
    val __db: RoomDatabase

    @JvmField
    val __insertClassAdapter: EntityInserter

    @JvmField
    val __preparedStmtOfRemoveSystemIdInfo: SharedSQLiteStatement

    @JvmField
    val __preparedStmtOfRemoveSystemIdInfo_1: SharedSQLiteStatement

    init {
        if (variant != 1) {
            this.__db = db
            this.__insertClassAdapter = EntityInserter(this, db, 4)
            this.__preparedStmtOfRemoveSystemIdInfo = SystemIdStatement(db, 0)
            this.__preparedStmtOfRemoveSystemIdInfo_1 = SystemIdStatement(db, 1)
        } else {
            this.__db = db
            this.__insertClassAdapter = EntityInserter(this, db, 2)
            this.__preparedStmtOfRemoveSystemIdInfo = DeleteStatement(db, 0)
            this.__preparedStmtOfRemoveSystemIdInfo_1 = DeleteStatement(db, 1)
        }
    }

    override fun getSystemIdInfo(id: WorkSpecId): SystemIdInfo? {
        val workSpecId = id.workSpecId
        // The 2 is the number of argument slots, one for each placeholder. The query must be
        // released after use, as the finally block does.
        val acquire = RoomSqlQuery.acquire(
            2,
            "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"
        )
        // A null id is bound as SQL NULL, and under SQL rules "work_spec_id=NULL" matches no row,
        // so the result is null.
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }
        acquire.bindLong(2, id.generation.toLong())
        // Room rejects this blocking read if it is called inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction()
        val queryWithSelectionArgs: Cursor = com.bumptech.glide.d_2.E(
            this.__db,
            acquire
        )
        try {
            val columnIndexOrThrow = com.bumptech.glide.c_2.p(
                queryWithSelectionArgs,
                "work_spec_id"
            )
            val columnIndexOrThrow2 = com.bumptech.glide.c_2.p(
                queryWithSelectionArgs,
                "generation"
            )
            val columnIndexOrThrow3 = com.bumptech.glide.c_2.p(
                queryWithSelectionArgs,
                "system_id"
            )
            var result: SystemIdInfo? = null
            // Only the first row is mapped and any further rows are ignored. With no rows the
            // method returns null.
            if (queryWithSelectionArgs.moveToFirst()) {
                val string: String?
                if (queryWithSelectionArgs.isNull(columnIndexOrThrow)) {
                    string = null
                } else {
                    string =
                        queryWithSelectionArgs.getString(columnIndexOrThrow)
                }
                result = SystemIdInfo(
                    string, queryWithSelectionArgs.getInt(columnIndexOrThrow2),
                    queryWithSelectionArgs.getInt(columnIndexOrThrow3)
                )
            }
            return result
        } finally {
            queryWithSelectionArgs.close()
            acquire.release()
        }
    }

    override fun insert(systemIdInfo: SystemIdInfo) {
        this.__db.let {
            it.assertNotSuspendingTransaction()
            it.beginTransaction()
            try {
                this.__insertClassAdapter.insert(systemIdInfo)
                // This is reached only if the insert did not throw. Otherwise endTransaction rolls
                // the write back.
                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }

    }

}
