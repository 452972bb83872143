package app.database

import androidx.room.RoomDatabase as Database
import androidx.room.SharedSQLiteStatement as AdEventSink

/**
 * Binds an entity type T to a sink built over the given database.
 */
abstract class BaseDao<T>(database: Database) : AdEventSink(database)
