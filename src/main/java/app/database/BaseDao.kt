package app.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Binds an entity type T to a shared statement built over the given database.
 */
abstract class BaseDao<T>(database: RoomDatabase) : SharedSQLiteStatement(database)
