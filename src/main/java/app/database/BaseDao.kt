package app.database

/**
 * Binds an entity type T to a sink built over the given database.
 */
abstract class BaseDao<T>(database: Database) : AdEventSink(database)
