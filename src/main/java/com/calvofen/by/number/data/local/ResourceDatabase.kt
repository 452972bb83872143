/*
 * Room database that hands out the resource and category DAOs, with a companion slot for one
 * shared instance.
 */
package com.calvofen.by.number.data.local

import app.data.resource.CategoryDao
import app.data.resource.ResourceDao
import androidx.room.RoomDatabase

abstract class ResourceDatabase: RoomDatabase() {

    companion object {
        var instance: ResourceDatabase? = null
    }

    abstract fun paintResourceDao(): ResourceDao

    abstract fun getCategoryDao(): CategoryDao


}
