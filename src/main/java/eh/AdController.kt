/*
 * Wraps one restartable CountDownTimer so an ad's countdown can pause and resume from the last
 * tick.
 */
package eh

import android.os.CountDownTimer
import com.norroro.ads.sdk.cross.CrossAdInfo

/**
 * Runs the countdown of one in-house ad: [onTick] gets the seconds left, [onFinish] runs at the end.
 */
class AdController(val adData: CrossAdInfo?) {
    var onTick: ((Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null
    private var timer: CountDownTimer? = null
    private var remaining = 0L

    fun start(time: Long) {
        // Cancels any running timer so only one counts at a time.
        timer?.cancel()
        remaining = time
        timer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                // Whole seconds are rounded up: 2500 ms gives 3, and 1 ms gives 1. this@ reaches
                // the controller's callback, not the timer's own onTick.
                this@AdController.onTick?.invoke((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                remaining = 0
                this@AdController.onFinish?.invoke()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun resume() {
        // Does nothing while running, after finishing, or before any start, when remaining is 0.
        if (timer == null && remaining > 0) start(remaining)
    }
}
