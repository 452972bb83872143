/*
 * Keeps the ad placement map, built from a JSON config that is stored in a preference or, when
 * that preference is empty, read from the bundled acb_ad_config asset. The object subscribes to
 * EventBus on first use. Each SessionEvent starts the strategy refresh and a placement-config
 * download. That download is checked, stored, parsed again into AcbAdPlacement objects and then
 * announced with AdConfigUpdatedEvent.
 */
package app.ads.config

import android.text.TextUtils
import app.ads2.AppContextHolder
import app.model.DateHelper
import app.network.ApiClient
import prefs.StringPreference
import session.SessionEvent
import app.time.AppConfig
import app.time.TaggedLogger
import utils.EventBusUtils
import com.google.gson.Gson
import com.norroro.ads.AcbAdPlacement
import com.norroro.ads.AcbAdPlacementId
import com.norroro.ads.sdk.config.AdConfigResult
import com.norroro.ads.sdk.config.AdPlacementResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.io.BufferedReader
import java.util.Date

object AcbAdConfigService {
    private val logger = TaggedLogger("AcbAdConfig").apply {
        addParts("AcbAdConfigService")
    }

    // 配置文件, json
    private val configPref = StringPreference("PREF_ADS_AD_CONFIG", "")

    private val gson = Gson()

    // 每个卡位的配置: replaced whole, never changed in place, as it is read and replaced from two threads
    @Volatile private var adPlacements: Map<String, AcbAdPlacement> = emptyMap()

    // 请求的广告间隔时间
    var requestIntervalTime: Int = 0

    /**
     * Kept in memory only and set only after a download succeeds, so it is zero after each process
     * start, and a failed download leaves it for the next SessionEvent to retry.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Because handleSessionEvent is sticky, registering here can deliver the last posted
     * SessionEvent at once, so the first access to this object may start a download.
     */
    init {
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
    }

    fun getPlacement(name: String): AcbAdPlacement? = adPlacements[name]

    fun getAdPlacements(): Map<String, AcbAdPlacement> = adPlacements

    fun updateAdPlacements() {
        // Cleared first, so getPlacement returns null while the config is being parsed.
        adPlacements = emptyMap()

        var contentStr: String
        try {
            contentStr = configPref.get()
            if (TextUtils.isEmpty(contentStr)) {
                contentStr =
                    String(AppContextHolder.context.assets.open("acb_ad_config").readBytes(), Charsets.UTF_8)
            }
        } catch (e: Exception)  {
            logger.log("parseConfigStr, e = $e")
            e.printStackTrace()
            contentStr = ""
        }
        logger.log("parseConfigStr, contentStr = $contentStr")

        // No stored config and no asset: no placements.
        val adConfig: AdConfigResult = gson.fromJson(contentStr, AdConfigResult::class.java) ?: return
        // Malformed JSON makes fromJson throw before this point, leaving the map empty; when
        // called from update, that exception is caught there and no AdConfigUpdatedEvent is
        // posted.
        val placements: List<AdPlacementResult> = adConfig.placements
        requestIntervalTime = adConfig.requestIntervalTime
        logger.log("updateAdPlacement, placements size = ${placements.size}")
        // Keyed by name, so a duplicate name keeps only the last entry; for example, placement
        // "home" with two ids gives one AcbAdPlacement holding two AcbAdPlacementId objects, each
        // tagged "home" and the placement's type.
        adPlacements = placements.associate { placement ->
            placement.name to AcbAdPlacement(placement.name, placement.cachePoolSize, placement.type, placement.associated, placement.placementIds.map { pid ->
                AcbAdPlacementId(pid.name, placement.name, pid.id, placement.type, pid.priority, pid.cpm)
            })
        }
        adPlacements.entries.forEach { entry ->
            logger.log(gson.toJson(entry.value))
        }
    }

    /**
     * Any exception from getAction skips the rebuild and the event and leaves lastUpdateTime
     * unchanged.
     */
    private fun update(getAction: suspend () -> Unit) {
        MainScope().launch {
            val date = Date(lastUpdateTime)
            val sdf = SimpleDateFormat("yyyy-MM-dd", AppConfig.locale)
            val dateStr = sdf.format(date)
            val ct = System.currentTimeMillis()
            // the config is fetched at most once a day
            if (DateHelper.isSameDay(ct, sdf, dateStr)) return@launch
            withContext(Dispatchers.IO) {
                try {
                    getAction.invoke()
                    lastUpdateTime = System.currentTimeMillis()
                    updateAdPlacements()
                    EventBus.getDefault().post(AdConfigUpdatedEvent())
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleSessionEvent(event: SessionEvent) {
        logger.log("handleSessionEvent  --> event = $event")
        // The ad strategy is fetched on the same session start (at most every two hours).
        MainScope().launch { tryUpdateAdStrategyConfigFromRemote() }
        update {
            logger.log("readAdStrategyConfigFromRemote")
            val response = ApiClient.service.getAdConfig(AppContextHolder.context.packageName!!)
            val configStr = response.byteStream().bufferedReader(Charsets.UTF_8).use(BufferedReader::readText)
            // An empty or malformed body throws here, before it is stored, so the kept config stays
            // and the fetch is retried on the next SessionEvent.
            checkNotNull(gson.fromJson(configStr, AdConfigResult::class.java))
            // Stored before update calls updateAdPlacements, which reads this preference, so the
            // new placements come from this body.
            configPref.set(configStr)
        }
    }
}
