/*
 * Holds the state a CountDownTicker clears at its end; log prefixes each message with the tag.
 */
package countdown

import android.os.CountDownTimer
import logging.Logger

/** One named countdown and its timer. */
class CountDownTask(val tag: String) {
    var isRunning = false
    var timer: CountDownTimer? = null

    fun log(message: String) {
        Logger.log("CountDown", "$tag: $message")
    }
}
