/*
 * Loads a rewarded ad through RewardedAd.load for the current activity, with one stored listener
 * per load. A call made while a load is running gives the earlier listener Error(5) and hands the
 * pending result to the new one. A success calls onAdLoaded with one wrapper and then
 * onAdLoadFailed(Success). A load failure sends Error(3). Both outcomes clear the listener and
 * isLoading.
 */
package app.ads6

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.norroro.ads.AcbAdPlacementId
import ads.AdLoadListener
import ads.AdLoadResult
import ads.mediation.AdSourceRanker
import app.ads.RewardedAdWrapper
import checks.ActivityChecks
import lifecycle.ActivityTracker

class RewardedRequester(id: AcbAdPlacementId) : AdRequester(id) {

    var listener: AdLoadListener? = null

    override fun load(listener: AdLoadListener?) {
        logger.log("load, listener = $listener, isAdLoading = $isLoading")
        // No new request starts while a load is running; only the listener that will receive the
        // pending result changes.
        if (isLoading) {
            this.listener?.onAdLoadFailed(AdLoadResult.Error(5))
            this.listener = listener
            return
        }
        this.listener = listener
        try {
            loadRewarded()
        } catch (err: Error) {
            // Only Error throwables are caught; an Exception thrown by loadRewarded passes to the
            // caller.
            this.listener?.onAdLoadFailed(AdLoadResult.Error(-1))
            this.listener = null
            isLoading = false
        }
    }

    fun loadRewarded() {
        logger.log("loadReward, loadListener = $listener")
        val activity = ActivityTracker.currentActivity

        // isLoading has not been raised yet, so only the listener needs clearing after Error(6).
        if (activity == null || !ActivityChecks.isAvailable(activity)) {
            logger.log("loadReward, $activity is not available, failed")
            listener?.onAdLoadFailed(AdLoadResult.Error(6))
            listener = null
            return
        }
        // The flag is raised right before the SDK call so that load() calls made during the
        // request hit the busy branch.
        isLoading = true
        val adRequest = AdRequest.Builder().build()

        logger.log("loadReward, load start")
        RewardedAd.load(activity, placementId.id, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                logger.log("loadReward, onAdLoaded, ad = $ad")
                printResponseInfo(ad.responseInfo)
                val rewardedAd = RewardedAdWrapper(placementId).also {
                    it.rewardedAd = ad
                    it.source = AdSourceRanker.getAdSourcePriority(ad.responseInfo)
                }
                listener?.onAdLoaded(listOf(rewardedAd))
                // Success goes through onAdLoadFailed after onAdLoaded to mark the end of the
                // load.
                listener?.onAdLoadFailed(AdLoadResult.Success)
                listener = null
                isLoading = false
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                logger.log("loadReward, onAdFailedToLoad, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
                listener?.onAdLoadFailed(AdLoadResult.Error(3))
                listener = null
                isLoading = false
            }
        })
    }
}
