/*
 * Room database holding the cache, tracking-event and API-metric tables; callers reach its DAOs
 * through one lazily built singleton from getInstance().
 */
package com.brivinix.app.framework.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.db.entity.ApiMetricEntity
import com.brivinix.app.framework.db.entity.CacheEntity
import com.brivinix.app.framework.db.entity.TrackEventEntity
import moshi.converter.MoshiConverter
import um.ApiMetricDao
import um.CacheDao
import um.TrackEventDao

/**
 * Schema version 3; upgrades from 1 to 2 and from 2 to 3 run as Room auto-migrations, and stored
 * fields go through the Moshi type converter.
 */
@Database(entities = [CacheEntity::class, TrackEventEntity::class, ApiMetricEntity::class], version = 3, autoMigrations = [AutoMigration(from = 1, to = 2), AutoMigration(from = 2, to = 3)])
@TypeConverters(MoshiConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
    abstract fun trackEventDao(): TrackEventDao
    abstract fun apiMetricDao(): ApiMetricDao

    companion object {
        private var instance: AppDatabase? = null
        private const val DB_NAME = "echooo_mall_db"

        /**
         * Synchronized so that concurrent first calls build only one database; BaseApp.instance
         * supplies the context.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): AppDatabase {
            if (null == instance) {
                // When no migration path matches, Room drops and recreates the tables, so cached
                // rows are lost.
                instance = Room.databaseBuilder(BaseApp.instance, AppDatabase::class.java, DB_NAME)
                        .fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
