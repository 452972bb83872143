/*
 * Picks which full-screen ad to show at splash or session start and at reward placements by
 * comparing the cpm of the waiting interstitial ("gold") ad with the primary candidate's cpm. The
 * interstitial is used only when the strategy item and the gold ad's source are both enabled and
 * its cpm is strictly higher. The object subscribes to sticky EventBus events on the main thread.
 * SplashEvent sets a flag that suppresses the session-start splash ad, and SessionEvent triggers
 * that ad.
 */
package app.ads4

import ads.mediation.InterstitialShower
import ads.mediation.MediationInitializer
import app.ads.AppOpenAdWrapper
import app.ads.events.AdEventLogger
import app.paint.core.UserAssetManager
import app.reward.RewardAdManager
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService as AdConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import logging.Logger
import org.greenrobot.eventbus.ThreadMode
import prefs.StringPreference
import session.SessionEvent
import events.SplashEvent
import utils.EventBusUtils

object AppOpenManager {

    private const val TAG = "AdManagerTAG"

    /**
     * Persisted count of shown full-screen ads, incremented by AppOpenAdListener on each
     * successful show.
     */
    internal val fullscreenAdShowCount = StringPreference("pref_fullscreen_ad_show_time", 0)

    /**
     * Written only by handleSplashEvent and read by handleSessionEvent, both on the main thread.
     */
    private var splashShowing = false

    /**
     * Registration happens the first time the object is touched; because both subscriptions are
     * sticky, events posted earlier are delivered at that point.
     */
    init {
        EventBusUtils.registerSubscriber(EventBus.getDefault(), this)
    }

    fun shouldShowAds(): Boolean = !UserAssetManager.getUserAsset().isInVip

    fun showSplashAd(position: String) {
        // peek leaves the ad in its loader so it can still be taken later; a missing ad counts as
        // cpm 0.0.
        val admobAd = MediationInitializer.getLoader("iron")?.peek()
        val admobCpm = admobAd?.cpm ?: 0.0
        val goldAd = InterstitialShower.peekGoldAd()
        val goldCpm = goldAd?.cpm ?: 0.0
        val goldSource = goldAd?.source ?: 0

        val strategyItem = AdConfig.currentAdStrategy.instForSplash
        AdConfig.logger.log("canUseInstForSplash, strategyItem = $strategyItem ")
        val strategyEnabled = AdConfig.isEnabled(strategyItem)
        val sourceEnabled = AdConfig.isSourceEnabled(goldSource, strategyItem)
        val inst = strategyEnabled && sourceEnabled

        AdConfig.logger.log("canUseInstForSplash, strategyEnabled = $strategyEnabled, sourceEnabled = $sourceEnabled")
        // Strict comparison: gold 1.5 against app open 1.5 takes the app open path, and with no
        // gold ad goldCpm is 0.0, so the interstitial is never chosen.
        if (inst && goldCpm > admobCpm) {
            // Its result is ignored, so an interstitial that does not show leads to no app open ad
            // here.
            InterstitialShower.showInterstitial(position)

        } else if (shouldShowAds() && AdConfig.switches.appOpenSwitch) {
            AdEventLogger.trackShouldDisplay("iron", position)
            val loader = MediationInitializer.getLoader("iron")
            val ad = loader?.take()
            // take removes the ad from the loader; null or any other ad type is logged as a
            // null-ad error.
            if (ad is AppOpenAdWrapper) {
                // No callbacks are passed, so only logging and the show counter react to this ad.
                val listener = AppOpenAdListener(ad, position, null, null, null, )
                ad.listener = listener
                ad.showAd()
            } else {
                // no app open ad to show
                ad.toString()
                AdEventLogger.trackNullAdError("iron", position)
            }
        }
    }

    fun showRewardAd(
        position: String,
        onResult: ((Boolean, Any?) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onDisplay: (() -> Unit)? = null,
        onClosed: ((Boolean) -> Unit)? = null
    ) {
        // Same decision as showSplashAd, except that the competing ad is the ready rewarded ad.
        val admobAd = RewardAdManager.peekReadyAd()
        val admobCpm = admobAd?.cpm ?: 0.0
        val goldAd = InterstitialShower.peekGoldAd()
        val goldCpm = goldAd?.cpm ?: 0.0
        val goldSource = goldAd?.source ?: 0

        val strategyItem = AdConfig.currentAdStrategy.instForReward
        AdConfig.logger.log("canUseInstForReward, strategyItem = $strategyItem ")
        val strategyEnabled = AdConfig.isEnabled(strategyItem)
        val sourceEnabled = AdConfig.isSourceEnabled(goldSource,strategyItem)
        val inst = strategyEnabled && sourceEnabled

        AdConfig.logger.log("canUseInstForReward, strategyEnabled = $strategyEnabled, sourceEnabled = $sourceEnabled")
        // showInterstitial returning true ends the call; otherwise control falls through to the
        // rewarded ad. onClosed is wrapped with a null onSuccess, so the wrapper only forwards the
        // boolean.
        if (inst && goldCpm > admobCpm) {
            // When the interstitial is not shown (cool-down, switch off), the rewarded ad is.
            if (InterstitialShower.showInterstitial(
                position,
                false,
                onResult,
                null,
                BooleanCallbackAction(null, onClosed)
            )) return
        }
            RewardAdManager.showRewardAd(
                position,
                onResult,
                null,
                null,
                onClosed,
            )
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Only type 0 is handled, and the splash ad is skipped while a splash is showing.
     */
    fun handleSessionEvent(event: SessionEvent) {
        Logger.log(TAG, "handleSessionEvent  --> event = $event")
        // type 0: session start
        if (event.type == 0) {
            if (splashShowing) {
                Logger.log(TAG, "handleSessionEvent  --> Splash is showing, return")
                return
            }
            showSplashAd("session_start")
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun handleSplashEvent(event: SplashEvent) {
        // Type 1 marks a splash as showing; any other type clears the flag.
        splashShowing = event.type == 1
    }

}
