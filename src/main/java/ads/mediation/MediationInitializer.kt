/*
 * Sets up mediation once, when the object is first used: it refreshes the placement config,
 * creates a cache for every placement, probes adapter classes and starts the AdMob SDK. getLoader
 * then resolves a placement name through the config to its cache.
 */
package ads.mediation

import ads.AdCache
import ads.AdNetwork
import app.ads.config.AcbAdConfigService
import app.time.TaggedLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import app.ads2.AppContextHolder

object MediationInitializer {

    private val logger: TaggedLogger
    init {

        // Assigned before any other step because the logging calls below use it.
        logger = TaggedLogger("LiteAdsTAG").apply { addParts("LiteAdsMediation") }

        logger.log("init start")

        // Must run before initPlacements so the key list reflects the refreshed config.
        AcbAdConfigService.updateAdPlacements()
        // Every placement of the config gets its cache, so a session start preloads them all.
        AdLoaderManager.initPlacements(*AcbAdConfigService.getAdPlacements().keys.toTypedArray())

        checkAdapterClasses(AdNetwork.APPLOVIN)
        checkAdapterClasses(AdNetwork.CHART_BOOST)

        initAdMobSDK()


    }

    fun getLoader(placementName: String): AdCache? {
        val acbAdPlacement = AcbAdConfigService.getPlacement(placementName)
        if (acbAdPlacement == null) {
            return null
        }

        return AdLoaderManager.getOrCreateLoader(acbAdPlacement)
    }


    private fun initAdMobSDK() {
        val context = AppContextHolder.getContext()
        logger.log("MobileAds initialize start")
        MobileAds.initialize(context, InitializationListener)
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
    }

    fun checkAdapterClasses(vararg networks: AdNetwork) {

        networks.forEach {
            // Each network is probed in its own try, so a missing class is only logged and the
            // rest are still checked.
            try {
                val className = it.className
                logger.log {
                    "className = $className"
                }
                Class.forName(className)

            } catch (e: Exception) {
                logger.log {
                    "e = $e"
                }
            }
        }

    }


}
