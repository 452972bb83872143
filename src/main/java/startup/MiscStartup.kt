package startup

import android.content.Context
import app.ads2.AppContextHolder
import app.jvm.bridge.AppUpdateManagerProvider
import app.paint.core.CheckForUpdateAction
import app.time.NtpTimeSync
import app.update.check.CheckUpdateLogger
import com.calvofen.by.number.notification.receiver.NotificationScheduleReceiver
import migrate.MigrateService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.SessionEvent
import utils.CoroutineUtils

/**
 * What starts with the app (called from the Application's onCreate): the server-time sync and the
 * migrate config, which wait for the session event, the daily reminder, and at each session's
 * start the in-app update check.
 */
object MiscStartup {
    @JvmStatic
    fun init(context: Context) {
        // First use registers each for the session event.
        NtpTimeSync.serverDiffTime
        MigrateService.config
        NotificationScheduleReceiver.schedule(context)
        CoroutineUtils.registerSafely(EventBus.getDefault(), this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleSessionEvent(event: SessionEvent) {
        if (event.state != SessionEvent.STATE_START) return
        val context = AppContextHolder.get()
        val checkUpdate = CheckUpdateLogger(CheckForUpdateAction(context))
        AppUpdateManagerProvider.getInstance(context)?.appUpdateInfo?.addOnSuccessListener { checkUpdate(it) }
    }
}
