/** Stand-in for an R8-merged static facade that sits under Glide's package (not Glide itself): i = requireNonNull, E = Room's query. */
package com.bumptech.glide

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object d_2 {
    @JvmStatic
    fun i(value: Any?) {
        // Null throws IllegalArgumentException here, not NullPointerException.
        requireNotNull(value)
    }

    @JvmStatic
    fun E(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = db.query(query)
}
