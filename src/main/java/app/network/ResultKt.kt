/*
 * Runs a suspending block on the IO dispatcher and wraps its value in a Result, turning a null
 * value or a thrown exception into an Error.
 */
package app.network

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun <T> asyncResult(block: suspend () -> T?): Result<T> {
    // Running on IO lets callers start blocking work from the main thread.
    return withContext(Dispatchers.IO) {
        try {
            val result = block()
            if (result != null) {
                Result.Success(result)
            } else {
                Result.Error(ErrorData.UNKNOWN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
            // A thrown exception gives code 3 with its message, which keeps it apart from the null
            // case's code 0.
            Result.Error(ErrorData(3, e.message ?: "unknow"))
        }
    }
}

/**
 * Unlike asyncResult, both a null result and an exception report code 1.
 */
suspend fun <T> asyncLocal(block: suspend () -> T?): Result<T> {
    return withContext(Dispatchers.IO) {
        try {
            val result = block()
            if (result != null) {
                Result.Success(result)
            } else {
                Result.Error(ErrorData(1, "no data find"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(ErrorData(1, e.message ?: "unknow"))
        }
    }
}

/**
 * The data of a Success, null for any other result.
 */
fun <T> Result<T>.asValueNonNull(): T? = (this as? Result.Success)?.data
