/*
 * Abstract Room database that exposes one accessor per DAO, for user photos, generated photos,
 * generation progress and paywall background images; AppDatabase_Impl supplies each one.
 */
package com.daltaza.editor.data.database

import androidx.room.RoomDatabase
import dao.GeneratedPhotoDao
import dao.GenerationProgressDao
import dao.PaywallBgImageDao
import dao.UserPhotoDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun userPhotoDao(): UserPhotoDao
    abstract fun generatedPhotoDao(): GeneratedPhotoDao
    abstract fun generationProgressDao(): GenerationProgressDao
    abstract fun paywallBgImageDao(): PaywallBgImageDao
}
