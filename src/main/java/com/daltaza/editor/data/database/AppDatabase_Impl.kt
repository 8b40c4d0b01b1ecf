/*
 * Implements AppDatabase for Room by building the SQLite open helper, registering the four tables
 * user_photos, generated_photos, generation_progress and paywall_bg_images for change tracking and
 * clearing, and handing out DAOs. Each DAO is built on first request and then reused for the life
 * of this database object. Opening goes through RoomOpenHelper with an OpenHelperDelegate, which
 * calls back into initInvalidationTracker so change tracking starts once the file is open. No type
 * converters or auto-migrations are declared.
 */
package com.daltaza.editor.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.GeneratedPhotoDao
import dao.GenerationProgressDao
import dao.PaywallBgImageDao
import dao.UserPhotoDao
import dao.UserPhotoDaoImpl
import schema.OpenHelperDelegate

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still get a single DAO
   * instance bound to this database.
   */
  private val _userPhotoDao: Lazy<UserPhotoDao> = lazy {
    UserPhotoDaoImpl(this)
  }

  private val _generatedPhotoDao: Lazy<GeneratedPhotoDao> = lazy {
    GeneratedPhotoDao(this)
  }

  private val _generationProgressDao: Lazy<GenerationProgressDao> = lazy {
    GenerationProgressDao(this)
  }

  private val _paywallBgImageDao: Lazy<PaywallBgImageDao> = lazy {
    PaywallBgImageDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate receives this database so it can reach initInvalidationTracker; the two strings
    // are passed to RoomOpenHelper unchanged.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, OpenHelperDelegate(this, 3, 2), "ad14e159cd2ab213aa1f455a9f62ec65", "211fce4efbf8ede2f66718300aec3a0e")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
      .name(config.name)
      .callback(_openCallback)
      .build()
    // Throws NullPointerException if the configuration carries no open-helper factory.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these four table names are tracked for changes; both maps stay empty because no shadow
    // tables or views are registered.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_photos", "generated_photos", "generation_progress", "paywall_bg_images")
  }

  public override fun clearAllTables() {
    super.performClear(false, "user_photos", "generated_photos", "generation_progress", "paywall_bg_images")
  }

  /**
   * Every DAO maps to an empty list, so Room must supply no converter instances.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserPhotoDao::class.java, emptyList())
    _typeConvertersMap.put(GeneratedPhotoDao::class.java, emptyList())
    _typeConvertersMap.put(GenerationProgressDao::class.java, emptyList())
    _typeConvertersMap.put(PaywallBgImageDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /** Lets [OpenHelperDelegate] start the invalidation tracker on open; Room keeps it protected. */
  internal fun initInvalidationTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

  public override fun userPhotoDao(): UserPhotoDao = _userPhotoDao.value

  public override fun generatedPhotoDao(): GeneratedPhotoDao = _generatedPhotoDao.value

  public override fun generationProgressDao(): GenerationProgressDao = _generationProgressDao.value

  public override fun paywallBgImageDao(): PaywallBgImageDao = _paywallBgImageDao.value
}
