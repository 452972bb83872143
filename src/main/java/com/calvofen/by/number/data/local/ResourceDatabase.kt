package com.calvofen.by.number.data.local

import app.data.resource.CategoryDao
import app.data.resource.ResourceDao
import app.database.c0_2

abstract class ResourceDatabase: c0_2() {

    companion object {
        /**
         * Null until assigned, so callers must handle null.
         */
        var instance: ResourceDatabase? = null
    }

    abstract fun getResourceDao(): CategoryDao

    abstract fun getCategoryDao(): ResourceDao


}
