/*
 * Defines a Room database that exposes two DAOs and builds it with a chain of three schema
 * migrations from version 1 to 4. Each migration runs raw SQL and catches SQLException, logging it
 * instead of rethrowing. When Room finds no migration path, fallbackToDestructiveMigration lets it
 * drop and recreate the tables, so stored devices and settings are lost.
 */
package com.garmin.android.apps.variamobile.data.persistence

import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.device.settings.ConfigDao
import app.device.settings.DeviceDao

/**
 * Room generates the concrete class, including the bodies of the two abstract DAO getters.
 */
abstract class VariaDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
    abstract fun configDao(): ConfigDao

    companion object {
        private const val TAG = "VariaDatabase"

        private val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    Log.d(TAG, "migrating VariaDatabase from v1 to v2")
                    // The settings row uses the device address as its primary key, so each device
                    // has at most one row, and ON DELETE CASCADE removes it when that device row
                    // is deleted. IF NOT EXISTS makes a rerun skip an existing table.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `persisted_device_settings` (`device_address` TEXT NOT NULL DEFAULT '', `video_quality` INTEGER NOT NULL DEFAULT 0, `saved_video_length_seconds` INTEGER NOT NULL DEFAULT 0, `recording_mode` INTEGER NOT NULL DEFAULT 0, `audio_recording_enabled` INTEGER NOT NULL DEFAULT 0, `incident_detection_enabled` INTEGER NOT NULL DEFAULT 0, `location_overlay_enabled` INTEGER NOT NULL DEFAULT 0, `speed_overlay_enabled` INTEGER NOT NULL DEFAULT 0, `has_alternative_gps_source` INTEGER NOT NULL DEFAULT 0, `speed_units` TEXT NOT NULL, `date_time_overlay_enabled` INTEGER NOT NULL DEFAULT 0, `date_format` TEXT NOT NULL, `time_format` TEXT NOT NULL, PRIMARY KEY(`device_address`), FOREIGN KEY(`device_address`) REFERENCES `persisted_devices`(`address`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    // SQLite needs a non-null DEFAULT to add a NOT NULL column, so existing device
                    // rows get an empty firmware revision.
                    database.execSQL("ALTER TABLE `persisted_devices` ADD COLUMN `firmware_revision` TEXT NOT NULL DEFAULT ''")
                } catch (e: SQLException) {
                    // Because the exception is only logged, migrate returns normally even when a
                    // statement failed.
                    Log.e(TAG, "[migrate] Database migration from v1 to v2 failed. Cause: $e.")
                }
            }
        }

        private val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    Log.d(TAG, "migrating VariaDatabase from v2 to v3")
                    // Existing device rows receive -1 in the new column.
                    database.execSQL("ALTER TABLE `persisted_devices` ADD COLUMN `is_stvzo` INTEGER NOT NULL DEFAULT -1")
                } catch (e: SQLException) {
                    Log.e(TAG, "[migrate] Database migration from v2 to v3 failed. Cause: $e.")
                }
            }
        }

        private val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    Log.d(TAG, "migrating VariaDatabase from v3 to v4")
                    database.execSQL("ALTER TABLE `persisted_device_settings` ADD COLUMN `vehicle_speed_overlay_enabled` INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLException) {
                    Log.e(TAG, "[migrate] Database migration from v3 to v4 failed. Cause: $e.")
                }
            }
        }

        /**
         * Migrations chain by version, so a version-1 database runs 1→2, then 2→3, then 3→4 in
         * order.
         */
        fun build(appContext: Context) = Room.databaseBuilder(
            appContext,
            VariaDatabase::class.java,
            "varia_database"
        ).addMigrations(
            migration1To2,
            migration2To3,
            migration3To4
        ).fallbackToDestructiveMigration().build()
    }
}
