/*
 * Wraps a StringBuilder so log text can be chained; append returns the same builder, and toString
 * gives the text.
 */
package logging

/** A log line built in parts: start(text).append(value)... */
class LogBuilder private constructor(private val text: StringBuilder) {
    fun append(value: Any?): LogBuilder {
        text.append(value)
        return this
    }

    override fun toString(): String = text.toString()

    companion object {
        @JvmStatic
        fun start(text: String): LogBuilder = LogBuilder(StringBuilder(text))
    }
}
