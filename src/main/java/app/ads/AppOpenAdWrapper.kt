/*
 * Wraps a loaded AppOpenAd so it can be shown once over the current activity, with each outcome
 * reported to a FullScreenAdListener. showAd runs a chain of guards; each failing guard reports
 * its own reason string and stops. When all guards pass, it attaches the paid-event and
 * full-screen callbacks and shows the ad. Dismissal clears the wrapper through markConsumed.
 */
package app.ads

import ads.BaseAd
import ads.FullScreenAdListener
import ads.mediation.InterstitialShower
import app.paint.feed.ResultCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.norroro.ads.AcbAdPlacementId
import lifecycle.ActivityTracker

open class AppOpenAdWrapper(placementId: AcbAdPlacementId) : BaseAd(placementId) {
    @JvmField
    var appOpenAd: AppOpenAd? = null
    var listener: FullScreenAdListener? = null

    /**
     * Set only once the SDK reports the ad on screen, and cleared only by markConsumed, so a
     * second showAd while the ad is up fails with current_ad_showing.
     */
    private var isShowing: Boolean = false


    /**
     * Clears the ad, the listener and the showing flag, so the dismissed ad is not shown again and
     * later events reach no old listener.
     */
    override fun markConsumed() {
        consumed = true
        appOpenAd = null
        isShowing = false
        listener = null
    }

    /**
     * 展示广告
     */
    open fun showAd() {
        logger.debug("showAd")
        // The guards run in a fixed order and only the first failure is reported. For example,
        // with InterstitialShower enabled, the caller gets custom_ad_old_displayed even if the ad
        // is also invalid.
        if (InterstitialShower.isEnabled) {
            listener?.onAdFailedToShow("custom_ad_old_displayed")
            return
        }

        if (isShowing) {
            logger.debug("showAd, ad is showing, ad = $appOpenAd")
            listener?.onAdFailedToShow("current_ad_showing")
            return
        }

        if (!isValid()) {
            logger.debug("showAd, ad is not available")
            listener?.onAdFailedToShow("ad_invalid")
            return
        }

        val currentActivity = ActivityTracker.currentActivity
        if (currentActivity == null) {
            logger.debug("showAd, currentActivity = null")
            listener?.onAdFailedToShow("main_activity_null")
            return
        }

        // A new callback is built on each call, and it reads listener when each event fires, so it
        // reaches whatever listener is set at that moment.
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    logger.debug("showAd, onAdDismissedFullScreenContent, placementId = $placementId")
                    listener?.onAdClosed()
                    markConsumed()
                }

                // A show failure leaves isShowing and the ad as they are; only dismissal runs
                // markConsumed.
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    logger.debug("showAd, onAdFailedToShowFullScreenContent, placementId = $placementId error = $error")
                    listener?.onAdFailedToShow(error.message)
                }

                override fun onAdImpression() {
                    logger.debug("showAd, onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    logger.debug("showAd, onAdShowedFullScreenContent, placementId = $placementId")
                    isShowing = true
                    listener?.onAdShown()
                }
            }

        // Both callbacks are attached before show so that every event from this showing reaches
        // them.
        appOpenAd?.onPaidEventListener = ResultCallback(this)
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd?.show(currentActivity)
    }
}
