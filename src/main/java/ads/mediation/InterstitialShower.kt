/*
 * Shows an interstitial from the "gold" placement cache after checking the global ad gate, the
 * interstitial switch and a minimum gap since the last show. showInterstitial returns false when a
 * check fails or the cache yields no interstitial, and true once showing has started. peekGoldAd
 * reads the same cache with peek instead of take.
 */
package ads.mediation

import ads.BaseAd
import app.ads.InterstitialAdWrapper
import app.ads.events.AdEventLogger
import app.ads4.AppOpenManager
import com.norroro.ads.sdk.config.AcbAdStrategy
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService
import session.SessionTracker
import listener.InterstitialShowListener

object InterstitialShower {

    private val noDecision = "NO_DECISION"
    private var lastShowTime = 0L
    private var priorityOrder = arrayOf("gold", "diamond", "iron", "copper", "silver", "silver_banner")
    var isEnabled = false;

    fun showInterstitial(
        adShowScene: String,
        isCold: Boolean = true,
        onDismissCallback: ((isClicked: Boolean, error: String) -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        adRevenueCollectionEvent: ((Boolean) -> Unit)? = null,
    ): Boolean {
        if (!AppOpenManager.shouldShowAds()) {
            return false
        }

        if (AcbAdStrategyConfigService.switches.interstitialSwitch.not()) return false

        // lastShowTime starts at 0, so the first call's difference is the current epoch time and
        // passes the gap check.
        val timeDiff = System.currentTimeMillis() - lastShowTime
        var adShowIntervalTime = AcbAdStrategyConfigService.currentAdStrategy.adShowIntervalTime
        if (adShowIntervalTime < AcbAdStrategy.defaultAdShowIntervalTime) {
            adShowIntervalTime = AcbAdStrategy.defaultAdShowIntervalTime
        }
        // Inside the gap only cold calls go on, and only once the session count reaches
        // forceIntervalIndex: with count 3 and index 2 a cold call shows anyway.
        if (timeDiff < adShowIntervalTime) {
            if (!isCold) return false

            val indexSessioningCount = AcbAdStrategyConfigService.currentAdStrategy.forceIntervalIndex
            if (SessionTracker.count() < indexSessioningCount) {
                return false
            }
        }

        // Logged before the cache is read, so it counts attempts that end without an ad.
        AdEventLogger.trackShouldDisplay("gold", adShowScene)

        //获取缓存

        val loader = MediationInitializer.getLoader("gold")
        var baseAd: BaseAd? = null
        if (loader != null) {
            baseAd = loader.take()
        }

        // A null result or an ad of another type falls to the else branch.
        if (baseAd is InterstitialAdWrapper) {

            //显示广告
            val showListener = InterstitialShowListener(
                acbAd = baseAd,
                adShowScene = adShowScene,
                onDismissed = onDismissCallback,
                onShowed = onShowed,
                adRevenueCollectionEvent = adRevenueCollectionEvent,
            )
            baseAd.listener = showListener
            baseAd.showInterstitial()
        } else {
            AdEventLogger.trackNullAdError("gold", adShowScene)
            onDismissCallback?.invoke(false, "ad is not ready")
            return false
        }
        // Set only after a show starts, so failed attempts do not restart the gap.
        lastShowTime = System.currentTimeMillis()
        return true
    }

    fun peekGoldAd(): BaseAd? {

        val loader = MediationInitializer.getLoader("gold")

        if (loader != null) {
            return loader.peek()
        } else {
            return null
        }
    }

}
