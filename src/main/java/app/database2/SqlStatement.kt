package app.database2

import java.io.Closeable

/**
 * Contains a method for binding arguments onto a generic statement.
 */
interface SqlStatement : Closeable {
    /**
     * Bind a NULL value to this statement.
     *
     * @param index The index to bind the NULL value to
     */
    fun bindNull(index: Int)

    /**
     * Bind a long value to this statement.
     *
     * @param index The index to bind the value to
     * @param value The value to bind
     */
    fun bindLong(index: Int, value: Long)

    /**
     * Bind a double value to this statement.
     *
     * @param index The index to bind the value to
     * @param value The value to bind
     */
    fun bindDouble(index: Int, value: Double)

    /**
     * Bind a String value to this statement.
     *
     * @param index The index to bind the value to
     * @param value The value to bind
     */
    fun bindString(index: Int, value: String)

    /**
     * Bind a byte array value to this statement.
     *
     * @param index The index to bind the value to
     * @param value The value to bind
     */
    fun bindBlob(index: Int, value: ByteArray)
}
