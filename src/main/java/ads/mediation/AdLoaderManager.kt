/*
 * Keeps one ad cache per placement name, built by ad type on first request, and refills them all
 * on a main-thread timer. MediationInitializer and config events fill the map through
 * initPlacements, while session, network and config events post supplementRunnable through
 * scheduleSupplement. scheduleSupplement cancels any pending run first, so only the latest delay
 * stands. The object registers itself on the default EventBus when first accessed, so its
 * subscribers only hear events after that.
 */
package ads.mediation

import android.os.Handler
import android.os.Looper
import app.ads.config.AcbAdConfigService
import app.ads.config.AdConfigUpdatedEvent
import app.time.TaggedLogger
import com.norroro.ads.AcbAdPlacement
import ads.AdCache
import common.NetworkChangeEvent
import loaders.AppOpenAdLoader
import loaders.BannerAdLoader
import loaders.InterstitialAdLoader
import loaders.NativeAdLoader
import loaders.RewardAdLoader
import utils.EventBusUtils
import session.SessionEvent
import session.SupplementConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AdLoaderManager {

    val logger = TaggedLogger("LiteAdsTAG").apply { addParts("AcbAdMobAdManager") }

    /**
     * Keyed by placement name; supplementAllLoaders walks this map, so a loader is refilled only
     * once it is in here.
     */
    val loaders = hashMapOf<String, AdCache>()
    private val handler = Handler(Looper.getMainLooper())


    fun getOrCreateLoader(acbAdPlacement: AcbAdPlacement): AdCache {

        logger.log {
            "initAdLoader, acbAdPlacement = $acbAdPlacement"
        }
        // Lookup is by name only, so a placement whose type changes keeps its old loader until a
        // config update clears the map.
        var loader = loaders[acbAdPlacement.name]
        if (loader == null) {
            loader = createLoader(acbAdPlacement)
            loaders[acbAdPlacement.name] = loader
        }
        return loader

    }

    // Picks the loader implementation by the placement's ad type
    private fun createLoader(acbAdPlacement: AcbAdPlacement): AdCache {
        // Any other type throws IllegalArgumentException, which escapes getOrCreateLoader and
        // initPlacements and skips the names after it in that call.
        return when (acbAdPlacement.type) {
            "banner", "native_banner" -> BannerAdLoader(acbAdPlacement)
            "native" -> NativeAdLoader(acbAdPlacement)
            "reward" -> RewardAdLoader(acbAdPlacement)
            "interstitial" -> InterstitialAdLoader(acbAdPlacement)
            "app_open" -> AppOpenAdLoader(acbAdPlacement)
            else -> throw IllegalArgumentException("createLoader, not support ad type, type = ${acbAdPlacement.type}")
        }
    }

    //初始化 一批 缓存器
    fun initPlacements(vararg placementNames: String) {
        if (placementNames.isEmpty()) {
            return
        }
        for (placementName in placementNames) {
            logger.log {
                "initPlacement  --> placementName = $placementName"
            }
            val acbAdPlacement = AcbAdConfigService.getPlacement(placementName)
            // Names missing from the config are skipped without a loader.
            if (acbAdPlacement == null) continue
            getOrCreateLoader(acbAdPlacement)
        }
    }

    val supplementRunnable = Runnable {
        supplementAllLoaders()

    }

    init {
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
    }

    fun scheduleSupplement(delayTime: Long) {

        logger.log { "scheduleSupplement, delayTime = $delayTime" }
        // Cancelling first keeps a single pending run: a reconnect's 15-minute delay replaces an
        // earlier pending run, and a later call with 0 replaces that in turn.
        handler.removeCallbacks(supplementRunnable)
        handler.postDelayed(supplementRunnable, delayTime)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAdConfigChangeEvent(event: AdConfigUpdatedEvent) {
        // Dropping every loader means placements absent from the new config lose their loader. The
        // rest are rebuilt from the new placement data and filled again at once, as at a session start.
        loaders.clear()

        val placements = AcbAdConfigService.getAdPlacements()
        for (placement in placements.keys) {
            initPlacements(placement)
        }
        scheduleSupplement(0)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNetworkChangeEvent(event: NetworkChangeEvent) {

        logger.log {
            "handleNetworkChangeEvent, event = $event"
        }
        if (event.connected) {
            if (SupplementConfig.enabled) {
                // 1000 * 60 * 15 = 900,000 ms, so refilling waits 15 minutes after the connection
                // returns.
                scheduleSupplement(1000 * 60 * 15L)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSessionEvent(event: SessionEvent) {
        logger.log {
            "handleSessionEvent  --> event = $event  this = ${this.hashCode()}"
        }
        // State 0 refills at once; any other state only cancels the pending run.
        if (event.state == 0) {
            //开始一个 session 时, 立刻注册一个定时器

            scheduleSupplement(0)
        } else {
            logger.log {
                "stopAutoSupplement"
            }
            handler.removeCallbacks(supplementRunnable)


        }
    }
}
