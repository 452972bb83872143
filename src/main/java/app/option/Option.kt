/*
 * The out variance lets None stand for an Option of any type.
 */
package app.option

/**
 * A value that is there (Some) or not (None).
 */
sealed class Option<out T>

data class Some<out T>(val value: T) : Option<T>()

object None : Option<Nothing>()
