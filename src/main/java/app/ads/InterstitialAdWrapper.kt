/*
 * Shows a loaded InterstitialAd once over the current activity and relays its full-screen events
 * to a FullScreenAdListener. One callback object serves every show, and its dismissal handler
 * calls markConsumed, which detaches that callback and drops the ad and listener. showInterstitial
 * needs a valid wrapper and a current activity before it attaches callbacks and shows.
 */
package app.ads

import ads.BaseAd
import ads.FullScreenAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.applovin.exoplayer2.callbacks.InterstitialPaidEventListener
import com.norroro.ads.AcbAdPlacementId
import lifecycle.ActivityTracker

open class InterstitialAdWrapper(placementId: AcbAdPlacementId) : BaseAd(placementId) {
    @JvmField
    var interstitialAd: InterstitialAd? = null
    var listener: FullScreenAdListener? = null

    /**
     * Created once per wrapper and reused for every show; it reads listener when an event fires,
     * so a listener replaced before an event still receives it.
     */
    private val contentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            logger.debug("onAdDismissedFullScreenContent, placementId = $placementId")
            listener?.onAdClosed()
            markConsumed()
        }

        // A show failure does not consume the wrapper, so interstitialAd stays set.
        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            logger.debug(
                "onAdFailedToShowFullScreenContent,error: placementId = $placementId " +
                        "domain = ${error.domain}, code = ${error.code},message = ${error.message},"
            )
            listener?.onAdFailedToShow(error.message)
        }

        override fun onAdImpression() {
            logger.debug("onAdImpression")
            super.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            logger.debug("onAdShowedFullScreenContent,placementId = $placementId")
            listener?.onAdShown()
        }
    }

    /**
     * The callback is detached before the ad reference is dropped, so the SDK ad object stops
     * calling into this wrapper after consumption.
     */
    override fun markConsumed() {
        logger.debug("destroy")
        consumed = true
        interstitialAd?.fullScreenContentCallback = null
        listener = null
        interstitialAd = null
    }

    /**
     * Needs a held ad as well as the base check. markConsumed nulls the ad, so a consumed wrapper
     * fails here until a new ad is assigned.
     */
    override fun isValid(): Boolean {
        return interstitialAd != null && super.isValid()
    }

    open fun showInterstitial() {
        if (!isValid()) {
            logger.debug("show, ad is not valid, return")
            listener?.onAdFailedToShow("ad_invalid")
            return
        }

        val topActivity = ActivityTracker.currentActivity
        if (topActivity == null) {
            logger.debug("show, topActivity == null, return")
            listener?.onAdFailedToShow("main_activity_null")
            return
        }

        // The !! calls rely on isValid above, which returns false while interstitialAd is null.
        // Immersive mode is requested before show so it applies to this display.
        interstitialAd!!.onPaidEventListener = InterstitialPaidEventListener(this)
        interstitialAd!!.setImmersiveMode(true)
        interstitialAd!!.fullScreenContentCallback = contentCallback
        interstitialAd!!.show(topActivity)
    }
}
