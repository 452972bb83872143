package app.database2

import android.database.Cursor
import android.database.SQLException
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import java.io.Closeable

/**
 * An open database that can be written to and queried.
 */
interface SupportDatabase : Closeable {

    /**
     * Runs the given SQL and returns the result in a [Cursor].
     *
     * @param query The statement to run and the bind arguments.
     * @return A Cursor over the result set.
     */
    fun query(query: SqlQuery): Cursor

    /**
     * Runs the given SQL and returns the result in a [Cursor].
     *
     * @param query the SQL query.
     * @return A Cursor over the result set.
     */
    fun rawQuery(query: String): Cursor

    /**
     * Return true if the database is in an open transaction, i.e.,
     * inside a [beginTransaction] block.
     */
    fun inTransaction(): Boolean

    /**
     * Begins a transaction.
     *
     * Here is the standard idiom for transactions:
     *
     * <pre>
     * db.beginTransaction();
     * try {
     * ...
     * db.setTransactionSuccessful();
     * } finally {
     * db.endTransaction();
     * }
     * </pre>
     */
    fun beginTransaction()

    /**
     * Marks the current transaction as successful.
     */
    fun setTransactionSuccessful()

    /**
     * Ends a transaction. See [beginTransaction] for notes about how to use this.
     */
    fun endTransaction()

    /**
     * Returns true if the database uses write-ahead logging.
     */
    @get:RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    val isWriteAheadLoggingEnabled: Boolean

    /**
     * True if the database is opened.
     */
    val isOpen: Boolean

    /**
     * Executes the given SQL with the given bind arguments.
     *
     * @param sql The SQL statement to execute.
     * @param bindArgs The values that replace the ?s in the statement.
     * @throws SQLException if the SQL statement is invalid.
     */
    @Throws(SQLException::class)
    fun execSQLWithArgs(sql: String, bindArgs: Array<Any?>)

    /**
     * Runs the provided SQL and returns a cursor over the result set.
     *
     * @param query The SQL query
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @return A cursor over the result set
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun queryWithSignal(query: SqlQuery, cancellationSignal: CancellationSignal?): Cursor

    /**
     * Compiles the given SQL statement.
     *
     * @param sql The sql query to compile.
     * @return The compiled statement.
     */
    fun compileStatement(sql: String): ExecutableSqlStatement

    /**
     * Begins a transaction in non-exclusive mode.
     *
     * Here is the standard idiom for transactions:
     *
     * <pre>
     * db.beginTransactionNonExclusive();
     * try {
     * ...
     * db.setTransactionSuccessful();
     * } finally {
     * db.endTransaction();
     * }
     * </pre>
     */
    fun beginTransactionNonExclusive()

    /**
     * Executes the provided SQL, which takes no bind arguments.
     *
     * @param sql The SQL statement to execute.
     * @throws SQLException If the SQL statement is invalid.
     */
    @Throws(SQLException::class)
    fun execSQL(sql: String)
}
