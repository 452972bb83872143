package com.calvofen.by.number.data.local

import app.data.resource.CategoryRecordDao
import app.data.resource.PaintRecordDao
import app.database.c0_2
import q1.a_2
import app.database2.b_2

abstract class AppDatabase: c0_2() {

    companion object {
        var instance: AppDatabase? = null

        val MIGRATION_1_2: a_2 = DropTablesMigration()
    }

    abstract fun getResourceDao(): PaintRecordDao

    abstract fun getCategoryDao(): CategoryRecordDao

    /**
     * Moving from version 1 to 2 drops both old tables, so none of their rows carry over.
     */
    class DropTablesMigration : a_2(1, 2) {
        override fun a(database: b_2) {
            // 删除旧表
            database.C("DROP TABLE resources")
            database.C("DROP TABLE category")
        }
    }


}
