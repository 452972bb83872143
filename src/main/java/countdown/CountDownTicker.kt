/*
 * Forwards timer callbacks as CountDownEvent posts tagged with the task's tag.
 */
package countdown

import android.os.CountDownTimer
import org.greenrobot.eventbus.EventBus

/** Ticks each second for [task], posting its events; the task stops running at the end. */
class CountDownTicker(millis: Long, private val task: CountDownTask) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        EventBus.getDefault().post(CountDownEvent(task.tag, 1, millisUntilFinished))
    }

    override fun onFinish() {
        // The task is cleared before posting, so a subscriber to code 2 finds it idle.
        task.isRunning = false
        task.timer = null
        EventBus.getDefault().post(CountDownEvent(task.tag, 2, 0L))
    }
}
