/*
 * Loads native ads with an AdLoader built for the current activity, with video set to start muted.
 * Loaded ads go to a NativeAdLoadCallback that receives this requester, a new NativeAdWidget and
 * the caller's listener. The AdListener below reports only failures to the caller; it passes click
 * and impression events on to the widget's adEventListener. isLoading is never touched, so
 * overlapping calls each start their own loader.
 */
package app.ads6

import nativeload.NativeAdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.norroro.ads.AcbAdPlacementId
import ads.AdLoadListener
import ads.AdLoadResult
import app.ads3.NativeAdWidget
import checks.ActivityChecks
import lifecycle.ActivityTracker

class NativeRequester(id: AcbAdPlacementId) : AdRequester(id) {

    override fun load(listener: AdLoadListener?) {
        try {
            loadNative(listener)
        } catch (err: Error) {
            listener?.onAdLoadFailed(AdLoadResult.Error(-1))
        }
    }

    fun loadNative(listener: AdLoadListener?) {
        val activity = ActivityTracker.currentActivity
        // Without a live activity the caller gets Error(6) and no loader is built.
        if (activity == null || !ActivityChecks.isAvailable(activity)) {
            logger.log("load, $activity is not available, failed")
            listener?.onAdLoadFailed(AdLoadResult.Error(6))
            return
        }

        val adBuilder = AdLoader.Builder(activity, placementId.id)
        // Each load creates one widget, shared by the native callback and the click and impression
        // forwarding below, so those events reach whatever adEventListener is set on that widget.
        val widget = NativeAdWidget(placementId)

        adBuilder.forNativeAd(NativeAdLoadCallback(this, widget, listener))

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions: NativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        adBuilder.withNativeAdOptions(adOptions)
        val adLoader = adBuilder.withAdListener(object : AdListener() {
            // On success the caller gets nothing from this method; the only listener call in this
            // AdListener is the failure path below.
            override fun onAdLoaded() {
                logger.log("load, onAdLoaded")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                logger.log("load, onAdFailedToLoad, domain: ${error.domain}, code: ${error.code}, message: ${error.message}")
                // Every SDK error is reported as Error(3); the details appear only in the log.
                listener?.onAdLoadFailed(AdLoadResult.Error(3))
            }

            override fun onAdOpened() {
                logger.log("load, onAdOpened")
            }

            override fun onAdClosed() {
                logger.log("load, onAdClosed")
            }

            override fun onAdClicked() {
                logger.log("load, onAdClicked")
                widget.logger.log("onAdClick, placementId = ${widget.placementId}")
                // Clicks and impressions go to the widget's event listener, not to the load
                // listener, and are dropped if none is set.
                widget.adEventListener?.onAdClicked()
            }

            override fun onAdImpression() {
                logger.log("load, onAdImpression")
                widget.logger.log("onAdDisplay, placementId = ${widget.placementId}")
                widget.adEventListener?.onAdShown()
            }

        }).build()

        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }
}
