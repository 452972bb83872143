/*
 * Loads an interstitial ad through InterstitialAd.load for the current activity, with one stored
 * listener per load. A call made while a load is running gives the earlier listener Error(5) and
 * hands the pending result to the new one. Every failure path goes through fail, which reports the
 * code and resets the listener and isLoading. A success calls onAdLoaded with one wrapper, then
 * onAdLoadFailed(Success), then resets the same state.
 */
package app.ads6

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.norroro.ads.AcbAdPlacementId
import ads.AdLoadListener
import ads.AdLoadResult
import ads.mediation.AdSourceRanker
import app.ads.InterstitialAdWrapper
import checks.ActivityChecks
import lifecycle.ActivityTracker

class InterstitialRequester(id: AcbAdPlacementId) : AdRequester(id) {

    var listener: AdLoadListener? = null

    override fun load(listener: AdLoadListener?) {
        logger.log("load, listener = $listener, isAdLoading = $isLoading")
        if (isLoading) {
            this.listener?.onAdLoadFailed(AdLoadResult.Error(5))
            this.listener = listener
            return
        }
        this.listener = listener
        try {
            loadInterstitial()
        } catch (err: Error) {
            fail(-1)
        }
    }

    /**
     * Shared failure exit: -1 when an Error is thrown during load, 6 when there is no usable
     * activity, 3 when the SDK load fails. Clearing the listener keeps a late callback from
     * reaching the same caller twice.
     */
    fun fail(code: Int) {
        listener?.onAdLoadFailed(AdLoadResult.Error(code))
        listener = null
        isLoading = false
    }

    fun loadInterstitial() {
        logger.log("loadInterstital, loadListener = $listener")
        val activity = ActivityTracker.currentActivity

        // The activity is checked before isLoading is raised, so a failure here leaves the
        // requester ready for the next call.
        if (activity == null || !ActivityChecks.isAvailable(activity)) {
            logger.log("loadInterstital, $activity is not available, failed")
            fail(6)
            return
        }
        // The flag is raised right before the SDK call so that load() calls made during the
        // request hit the busy branch.
        isLoading = true
        val adRequest = AdRequest.Builder().build()
        logger.log("loadInterstital, load start")
        InterstitialAd.load(
            activity,
            placementId.id,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    logger.log("loadInterstital, onAdLoaded, ad = $ad")
                    printResponseInfo(ad.responseInfo)
                    val interstitialAd = InterstitialAdWrapper(placementId).also {
                        it.interstitialAd = ad
                        it.source = AdSourceRanker.getAdSourcePriority(ad.responseInfo)
                    }
                    listener?.onAdLoaded(listOf(interstitialAd))
                    // Success goes through onAdLoadFailed after onAdLoaded to mark the end of the
                    // load.
                    listener?.onAdLoadFailed(AdLoadResult.Success)
                    listener = null
                    isLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    logger.log("loadInterstital, onAdFailedToLoad, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
                    fail(3)
                }
            })
    }
}
