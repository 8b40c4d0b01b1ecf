/*
 * Room's open helper calls createAllTables for a new database, dropAllTables on a destructive
 * migration and onOpen on every open; this delegate supplies the SQL for the four tables.
 */
package schema

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.daltaza.editor.data.database.AppDatabase_Impl

/**
 * The schema of [AppDatabase_Impl] as Room's compiler would write it: creates and drops the four
 * tables and, on open, starts the invalidation tracker so the DAOs' Flows see every change.
 * [variant] is the case index its caller passes along; there is only one schema.
 */
@Suppress("DEPRECATION")
internal class OpenHelperDelegate(
    private val database: AppDatabase_Impl,
    version: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets createAllTables run over a database that already has some of these
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_photos` (`fileName` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, PRIMARY KEY(`fileName`))")
        // The column order id, imagePath, imageServerPath is what GeneratedPhotoQueryCallable
        // reads as indices 0, 1 and 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `generated_photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT NOT NULL, `imageServerPath` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `generation_progress` (`id` INTEGER NOT NULL, `state` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `paywall_bg_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `basicImageUrl` TEXT NOT NULL, `basicImageUrlIndex` INTEGER NOT NULL, `basicImageUrlStyle` TEXT NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // This list must name every table that createAllTables creates, or an old table survives
        // the drop.
        listOf("user_photos", "generated_photos", "generation_progress", "paywall_bg_images")
            .forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.initInvalidationTracker(db)
    }

    /**
     * Reports every schema as valid without reading the tables.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
}
