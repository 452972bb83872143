/*
 * Result of an ad load. It is either a single shared success value or an error that carries a
 * numeric code.
 */
package ads

sealed class AdLoadResult {
    object Success : AdLoadResult()
    data class Error(val errorCode: Int) : AdLoadResult()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success"
            is Error -> "Error[errorCode=$errorCode]"
        }
    }
}
