/*
 * Runs a single 30-second countdown under the tag count_down_event_paint_tip. Its task is kept in
 * CountDownManager.timers, and each state change is announced as a CountDownEvent on the EventBus.
 * Starting first stops a running instance. Stopping cancels the ticker, clears it, and posts state
 * 3 with 0 ms left.
 */
package app.paint2

import android.text.TextUtils
import countdown.CountDownEvent
import countdown.CountDownManager
import countdown.CountDownTask
import countdown.CountDownTicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.safeRegister

object PaintTipCountDown {

    const val PAINT_TIP_EVENT = "count_down_event_paint_tip"

    init {
        // subscribe to count down events
        EventBus.getDefault().safeRegister(this)
    }

    fun stopCountDown() {
        val task = CountDownManager.timers[PAINT_TIP_EVENT]
        if (task != null) {
            task.log("cancelCountDown")
            task.log("stopCountDown")
            task.isRunning = false
            task.timer?.cancel()
            task.timer = null
            EventBus.getDefault().post(CountDownEvent(task.tag, 3, 0L))
        }
    }

    fun startCountDown() {
        val timers = CountDownManager.timers
        if (timers[PAINT_TIP_EVENT]?.isRunning == true) {
            stopCountDown()
        }
        // getOrPut reuses the task from an earlier start, so restarts keep one map entry for this
        // tag.
        val task = timers.getOrPut(PAINT_TIP_EVENT) { CountDownTask(PAINT_TIP_EVENT) }
        task.log("starCountDown  -->  time = 30000")
        task.log("start  -->  time = 30000")
        if (task.isRunning) {
            task.timer?.cancel()
        }
        task.isRunning = true
        task.timer = CountDownTicker(30000L, task).start()
        // Subscribers receive state 0 with the full 30000 ms when the countdown begins.
        EventBus.getDefault().post(CountDownEvent(task.tag, 0, 30000L))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCountDownChangeEvent(event: CountDownEvent) {
        TextUtils.equals(event.tag, PAINT_TIP_EVENT)
    }
}
