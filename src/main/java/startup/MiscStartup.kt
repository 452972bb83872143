/*
 * Called once with the app's context. Most of the work starts at once, while the update check
 * waits for a subscriber. Registering this object with EventBus delivers the sticky SessionEvent,
 * so the check also runs when the session started before init.
 */
package startup

import analytics.AttributionListener
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import app.ads2.AppContextHolder
import app.jvm.bridge.AppUpdateManagerProvider
import app.paint.core.CheckForUpdateAction
import app.time.NtpTimeSync
import app.update.check.CheckUpdateLogger
import com.appsflyer.AppsFlyerLib
import com.calvofen.by.number.notification.receiver.NotificationScheduleReceiver
import common.NetworkChangeEvent
import migrate.MigrateService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.SessionEvent
import utils.EventBusUtils

/**
 * What starts with the app (called from the Application's onCreate): the server-time sync and the
 * migrate config, which wait for the session event, the daily reminder, the install attribution,
 * the network's comings and goings for the ad caches, and at each session's start the in-app update check.
 */
object MiscStartup {
    @JvmStatic
    fun init(context: Context) {
        // First use registers each for the session event.
        NtpTimeSync.serverDiffTime
        MigrateService.config
        NotificationScheduleReceiver.schedule(context)
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
        // The conversion listener is set before start, so it is in place for the first attribution
        // result.
        AppsFlyerLib.getInstance().registerConversionListener(context, AttributionListener)
        AppsFlyerLib.getInstance().start(context)
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(
            NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
                // Posted for every network that becomes available or is lost, not only the default
                // one.
                override fun onAvailable(network: Network) = EventBus.getDefault().post(NetworkChangeEvent(true))
                override fun onLost(network: Network) = EventBus.getDefault().post(NetworkChangeEvent(false))
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleSessionEvent(event: SessionEvent) {
        // FIRST_START and RESTART events are ignored; only START triggers a check.
        if (event.state != SessionEvent.STATE_START) return
        val context = AppContextHolder.get()
        val checkUpdate = CheckUpdateLogger(CheckForUpdateAction(context))
        // Nothing happens when the provider has no update manager; otherwise the logger wraps the
        // action and is invoked with the update info on success.
        AppUpdateManagerProvider.getInstance(context)?.appUpdateInfo?.addOnSuccessListener { checkUpdate(it) }
    }
}
