package app.database2

/**
 * A query with typed bind arguments: the SQL to run and a way to bind its arguments.
 */
interface SqlQuery {
    fun getSql(): String

    fun bindArgs(statement: SqlStatement)
}
