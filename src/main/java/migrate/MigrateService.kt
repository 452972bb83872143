/*
 * Holds the cross-app migration config. On first access it loads a cached copy, then derives this
 * app's relation and a lookup table of apps by bundle id. When a session event arrives, it
 * refreshes the config from the server. MigrateDialog reads the derived fields, so
 * updateFromConfig runs after each config change. Remote refreshes are throttled to once every two
 * hours, and each new config is saved through the preference holder.
 */
package migrate

import app.time.AppConfig
import com.norroro.app.libcommon.migrate.MigrateApp
import com.norroro.app.libcommon.migrate.MigrateConfig
import com.norroro.app.libcommon.migrate.MigrateRelation
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.StringPreference
import session.SessionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import com.google.gson.Gson
import utils.EventBusUtils

object MigrateService {
    val configHolder = StringPreference<MigrateConfig>("default", "migrate_strategy_config", MigrateConfig::class.java, null)
    val showIndexHolder = StringPreference<Int>("migrate_strategy_show_index", 0)
    var relation: MigrateRelation? = null

    /**
     * Entries are only ever added, so an app dropped from a newer config keeps its old entry.
     */
    var appsByBundleId = HashMap<String, MigrateApp>()
    var config: MigrateConfig? = null

    private var lastUpdateTime: Long = 0

    init {
        // Registration happens when the object is first accessed. Because the subscription is
        // sticky, the last posted SessionEvent is delivered right away.
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
        config = configHolder.get()
        updateFromConfig()
    }

    private fun updateFromConfig() {
        // Picks the relation whose fromBundleId matches this app. If several match, the last one
        // wins; if none match, relation becomes null.
        val relationMap = config?.relation?.associateBy { it.fromBundleId }
        relation = relationMap?.let { it[AppConfig.bundleId()] }

        config?.apps?.associateBy { it.bundleId }?.let {
            appsByBundleId.putAll(it)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleSessionEvent(event: SessionEvent) {
        event.toString()

        MainScope().launch {
            // 1 * 60 * 60 * 1000 * 2 = 7,200,000 ms, which is two hours. lastUpdateTime starts at
            // 0, so the first event fetches.
            if (System.currentTimeMillis() - lastUpdateTime < 1 * 60 * 60 * 1000 * 2) {
                return@launch
            }
            withContext(Dispatchers.IO) {
                try {
                    Logger.debug("MigrateServiceTAG", "readAdStrategyConfigFromRemote")

                    val remoteConfig = MigrateApiClient.api.fetchMigrateConfig()
                    val json = remoteConfig.byteStream().bufferedReader().use { it.readText() }
                    val model = Gson().fromJson(json, MigrateConfig::class.java)
                    // The in-memory config and the derived fields are replaced before saving. A
                    // failed fetch or parse leaves them unchanged.
                    config = model
                    updateFromConfig()

                    Logger.debug("MigrateServiceTAG", "remote config = $model")
                    configHolder.set(model)
                    // Set only after success, so a failed attempt is retried on the next session
                    // event.
                    lastUpdateTime = System.currentTimeMillis()
                } catch (e: Exception) {
                    Logger.debug("MigrateServiceTAG", "remote, e = $e")
                    e.printStackTrace()
                }
            }
        }
    }
}
