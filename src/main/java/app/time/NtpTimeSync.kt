/*
 * Keeps a stored offset between a remote clock and the device clock, refreshed hourly through the
 * main-looper handler. The init block registers the object with EventBus. A sticky first-start or
 * restart SessionEvent then posts updateRunnable at once. The runnable launches a coroutine that
 * runs syncTime and reposts itself an hour later. syncTime times one request to the chosen host
 * and saves the offset, corrected by half the round trip. Callers add serverDiffTime.value to
 * System.currentTimeMillis() to get corrected time.
 */
package app.time

import android.os.Handler
import android.os.Looper
import app.ads2.AppContextHolder
import oil.art.color.by.number.paint.free.game.pluzzle.R
import utils.registerSafely
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.StringPreference
import session.SessionEvent

object NtpTimeSync {
    /** 服务器时间差 */
    val serverDiffTime = "key_lite_server_diff_time".let {
        StringPreference(it, 0L)
    }

    init {
        EventBus.getDefault().registerSafely(this)
    }

    suspend fun syncTime(): Boolean {
        val startTime = System.currentTimeMillis()

        // The time_sync_host setting (the app's server) is asked when set, else a random site.
        val domain = AppContextHolder.get().getString(R.string.time_sync_host).ifEmpty { (if (AppConfig.currentLocale() == Locale.CHINA) SiteUrls.chinaSiteUrls else SiteUrls.siteUrls).random() }
        val dateTime = withContext(Dispatchers.IO) {
            ntpRequest(domain)
        }
        // -1 marks a failed request; the previous offset is then kept and false is returned.
        if (dateTime != -1L) {
            val endTime = System.currentTimeMillis()
            val delay = endTime - startTime
            // Example: start 1000, end 1200, dateTime 5000 gives delay 200 and offset 5000 + 100 -
            // 1200 = 3900.
            serverDiffTime.value = dateTime + delay / 2 - endTime
            return true
        }
        return false
    }

    val mainHandler = Handler(Looper.getMainLooper())

    // Syncs the time, then schedules the next sync one hour later
    val updateRunnable = Runnable {
        GlobalScope.launch {
            syncTime()

            val message = "update time = " + SimpleDateFormat("yyyy-MM-dd hh:mm:ss SSS").format(
                Date(System.currentTimeMillis() + serverDiffTime.value)
            )

            // The next sync is scheduled whether or not syncTime succeeded.
            scheduleUpdate(3600000L)
        }
    }

    fun scheduleUpdate(time: Long) {
        // Removing first leaves at most one pending post, so repeated session events do not start
        // parallel hourly chains.
        mainHandler.removeCallbacks(updateRunnable)
        mainHandler.postDelayed(updateRunnable, time)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleSessionEvent(event: SessionEvent) {
        event.toString()

        // Being sticky, the latest event is delivered on registration, so STATE_FIRST_START or
        // STATE_RESTART trigger an immediate sync.
        if (event.state == SessionEvent.STATE_FIRST_START ||
            event.state == SessionEvent.STATE_RESTART
        ) {
            scheduleUpdate(0)
        }
    }
}
