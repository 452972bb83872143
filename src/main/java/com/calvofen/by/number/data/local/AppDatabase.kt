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
        var instance: AppDatabase? = null

        val MIGRATION_1_2: Migration = DropTablesMigration()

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
     * Moving from version 1 to 2 drops both old tables, so none of their rows carry over.
     */
    class DropTablesMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 删除旧表
            database.execSQL("DROP TABLE resources")
            database.execSQL("DROP TABLE category")
        }
    }


}
