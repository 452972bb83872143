/*
 * Loads a banner AdView attached to the current activity. Each call captures its own listener in
 * the view's AdListener; nothing is stored on the requester. isLoading is set and cleared but
 * never checked here, so overlapping calls each start their own request.
 */
package app.ads6

import android.text.TextUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.norroro.ads.AcbAdPlacementId
import ads.AdLoadListener
import ads.AdLoadResult
import ads.mediation.AdSourceRanker
import app.ads.BannerAdWrapper
import checks.ActivityChecks
import lifecycle.ActivityTracker

class BannerRequester(id: AcbAdPlacementId, val adType: String) : AdRequester(id) {

    override fun load(listener: AdLoadListener?) {
        try {
            loadBanner(listener)
        } catch (err: Error) {
            listener?.onAdLoadFailed(AdLoadResult.Error(-1))
        }
    }

    fun loadBanner(listener: AdLoadListener?) {
        logger.log("loadBanner, listener = $listener")
        val activity = ActivityTracker.currentActivity

        // Without a live activity the caller gets Error(6), and no view is created or isLoading
        // changed.
        if (activity == null || !ActivityChecks.isAvailable(activity)) {
            logger.log("loadBanner, $activity is not available, failed")
            listener?.onAdLoadFailed(AdLoadResult.Error(6))
            return
        }
        isLoading = true
        val adView = AdView(activity)
        // For example, adType "native_banner" gives MEDIUM_RECTANGLE (300x250), while "banner" or
        // any other string gives BANNER (320x50).
        val adSize = if (TextUtils.equals(adType, "native_banner")) {
            AdSize.MEDIUM_RECTANGLE
        } else {
            AdSize.BANNER
        }
        adView.setAdSize(adSize)
        adView.adUnitId = placementId.id
        // The adView reaches the caller only inside a BannerAdWrapper on success; on failure
        // nothing keeps a reference to it.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                logger.log("loadBanner, onAdLoaded, placementId.id = ${placementId.id}")
                printResponseInfo(adView.responseInfo)
                val bannerAd = BannerAdWrapper(placementId).apply {
                    this.adView = adView
                    source = AdSourceRanker.getAdSourcePriority(adView.responseInfo)
                }
                listener?.onAdLoaded(listOf(bannerAd))
                // As in the other requesters, Success is sent through onAdLoadFailed to mark the
                // end of the load after the ads are delivered.
                listener?.onAdLoadFailed(AdLoadResult.Success)
                isLoading = false
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                logger.log("loadBanner, onAdFailedToLoad, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
                // Every SDK error code is reduced to Error(3); the real domain, code and message
                // appear only in the log.
                listener?.onAdLoadFailed(AdLoadResult.Error(3))
                isLoading = false
            }
        }

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
