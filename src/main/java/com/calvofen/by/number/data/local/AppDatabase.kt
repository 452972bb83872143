/*
 * Keeps one shared Room database file named "paint_record" that gives access to the paint-record
 * and category-record DAOs. The database is built the first time it is asked for. Opening a
 * version-1 file runs a migration that throws away the old tables and creates the new schema
 * empty.
 */
package com.calvofen.by.number.data.local

import android.content.Context
import androidx.room.Room
import app.data.resource.CategoryRecordDao
import app.data.resource.PaintRecordDao
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase: RoomDatabase() {

    companion object {
        /**
         * Cached database: null until getInstance first builds it, then returned to every later
         * caller.
         */
        var instance: AppDatabase? = null

        val MIGRATION_1_2: Migration = DropTablesMigration()

        /**
         * The first null check skips the lock once the instance exists. The second check, inside
         * the class-wide lock, ensures that two threads racing on the first call build only one
         * database. Passing the application context keeps the database from holding on to a
         * short-lived activity.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(AppDatabase::class.java) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "paint_record")
                    .addMigrations(MIGRATION_1_2)
                    .build().also { instance = it }
            }
        }
    }

    abstract fun paintRecordDao(): PaintRecordDao

    abstract fun getCategoryRecordDao(): CategoryRecordDao

    /**
     * Moving from version 1 to 2 drops both old tables, so none of their rows carry over, and
     * creates the two tables of version 2 empty.
     */
    class DropTablesMigration : Migration(1, 2) {
        /**
         * The old tables are dropped before anything is created. The new tables are then written
         * out column by column, so the schema Room expects for version 2 exists after the move.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            // 删除旧表
            database.execSQL("DROP TABLE resources")
            database.execSQL("DROP TABLE category")
            // Default values apply only to inserts that leave those columns out. Columns without a
            // default, such as total_count or duration, must always be supplied.
            database.execSQL("CREATE TABLE IF NOT EXISTS `paint_record` (`item_id` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL DEFAULT 0, `total_count` INTEGER NOT NULL, `finished_count` INTEGER NOT NULL, `finished_color_records` TEXT NOT NULL, `duration` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL DEFAULT 0, `is_shared` INTEGER NOT NULL DEFAULT 0, `is_report_finished` INTEGER NOT NULL DEFAULT 0, `is_removed_water_mask` INTEGER NOT NULL DEFAULT 0, `use_tip_times` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `is_obtain_today_reward` INTEGER NOT NULL DEFAULT 0, `effect_frame_id` TEXT DEFAULT '', `effect_sticker_id` TEXT DEFAULT '', PRIMARY KEY(`item_id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `category_record` (`category_id` TEXT NOT NULL, `sale_price` INTEGER NOT NULL, PRIMARY KEY(`category_id`))")
        }
    }


}
