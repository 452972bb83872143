package app.database2

/**
 * [SqlQuery] implementation that uses a statement for creation and doesn't have any bind
 * arguments.
 */
class StringSqlQuery(
    private val sql: String
) : SqlQuery {
    override fun getSql() = sql
    /**
     * Nothing is bound, so the SQL must hold no ? placeholders.
     */
    override fun bindArgs(statement: SqlStatement) {
        // No args, no op.
    }
}
