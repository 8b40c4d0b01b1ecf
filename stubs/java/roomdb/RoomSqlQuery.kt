/** Stand-in for Room's renamed RoomSQLiteQuery factory: acquire takes the argument count first. */
package roomdb

import androidx.room.RoomSQLiteQuery

object RoomSqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
