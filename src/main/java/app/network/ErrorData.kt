/*
 * Carries a failure's numeric code, message and optional prompts; the companion holds three shared
 * errors, each built lazily on first use.
 */
package app.network

import app.ads2.AppContextHolder
import oil.art.color.by.number.paint.free.game.pluzzle.R

data class ErrorData(
    val errorCode: Int,
    val errorMsg: String,
    val prompts: String? = null,
){
    companion object{
        val UNKNOWN : ErrorData by lazy {
            return@lazy ErrorData(0,"un know error")
        }

        val NO_SERVICE : ErrorData by lazy {
            // The message is read once, in the locale active at that moment.
            return@lazy ErrorData(4,AppContextHolder.get().getString(R.string.tip_no_service))
        }

        val NO_USER : ErrorData by lazy {
            return@lazy ErrorData(6,"No User Exist!")
        }
    }
}
