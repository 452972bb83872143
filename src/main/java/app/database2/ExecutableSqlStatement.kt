package app.database2

/**
 * Represents a statement that can be executed against a database.
 */
interface ExecutableSqlStatement : SqlStatement {
    /**
     * Execute this SQL statement and return the ID of the row inserted due to this call.
     */
    fun executeInsert(): Long


    /**
     * Execute this SQL statement, if it is not a query. For example,
     * CREATE TABLE, DELETE, INSERT, etc.
     */
    fun executeUpdateDelete(): Int
}
