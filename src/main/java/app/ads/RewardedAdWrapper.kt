/*
 * Shows a loaded RewardedAd once over the current activity and relays its full-screen events to a
 * RewardedAdListener. A single reused callback handles dismissal by calling markConsumed, which
 * detaches that callback and drops the ad and listener. showRewarded checks validity and the
 * current activity before wiring the paid-event callback, immersive mode and the reward listener,
 * then shows.
 */
package app.ads

import ads.BaseAd
import ads.RewardedAdListener
import com.applovin.exoplayer2.callbacks.s
import com.applovin.exoplayer2.e.b.RewardEarnedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.norroro.ads.AcbAdPlacementId
import lifecycle.ActivityTracker

open class RewardedAdWrapper(placementId: AcbAdPlacementId) : BaseAd(placementId) {
    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var listener: RewardedAdListener? = null
    /**
     * Built once per wrapper; it reads listener at event time, so it follows listener changes
     * until markConsumed nulls it.
     */
    private val contentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            logger.debug("onAdDismissedFullScreenContent,placementId = $placementId")
            listener?.onAdClosed()
            markConsumed()
        }

        // A failed show is only reported, and rewardedAd stays set.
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
            logger.debug("onAdShowedFullScreenContent, placementId = $placementId")
            listener?.onAdShown()
        }
    }

    /**
     * The SDK callback is cleared before rewardedAd is nulled, so the released ad no longer
     * reports into this wrapper.
     */
    override fun markConsumed() {
        logger.debug("destroy")
        consumed = true
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        listener = null
    }

    /**
     * Fails whenever rewardedAd is null, which includes every state right after markConsumed.
     */
    override fun isValid(): Boolean {
        return rewardedAd != null && super.isValid()
    }

    open fun showRewarded() {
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

        // The !! calls are backed by isValid, which returns false while rewardedAd is null.
        rewardedAd!!.onPaidEventListener = s(this)
        rewardedAd!!.setImmersiveMode(true)
        rewardedAd!!.fullScreenContentCallback = contentCallback
        // The reward callback is passed to show and built from this wrapper, separately from
        // listener.
        rewardedAd!!.show(topActivity, RewardEarnedListener(this))
    }
}
