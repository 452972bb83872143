/*
 * Sealed outcome of an operation: success with data, an error with ErrorData, or a loading marker,
 * with toString labelling each.
 */
package app.network

/**
 * & 结果封装实体类
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: ErrorData) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[error=$error]"
            Loading -> "Loading"
        }
    }
}
