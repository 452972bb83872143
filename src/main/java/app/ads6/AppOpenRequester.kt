/*
 * Loads a portrait app open ad through AppOpenAd.load using the application context, with one
 * listener stored per load. A success calls onAdLoaded with a single wrapper and then
 * onAdLoadFailed(Success). A load failure sends Error(3). Both outcomes clear the listener and
 * isLoading.
 */
package app.ads6

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.norroro.ads.AcbAdPlacementId
import ads.AdLoadListener
import ads.AdLoadResult
import ads.mediation.AdSourceRanker
import app.ads2.AppContextHolder
import app.ads.AppOpenAdWrapper

class AppOpenRequester(id: AcbAdPlacementId) : AdRequester(id) {

    /**
     * This is the listener for the load in flight; it is set to null once that load reports.
     */
    var listener: AdLoadListener? = null

    override fun load(listener: AdLoadListener?) {
        // While a load is running, the earlier caller gets Error(5) and the new listener takes its
        // place. No second request starts, so the pending callback answers the newest caller.
        if (isLoading) {
            this.listener?.onAdLoadFailed(AdLoadResult.Error(5))
            this.listener = listener
            return
        }
        this.listener = listener
        try {
            loadAppOpenAd()
        } catch (err: Error) {
            this.listener?.onAdLoadFailed(AdLoadResult.Error(-1))
            this.listener = null
            isLoading = false
        }
    }

    fun loadAppOpenAd() {
        logger.log("loadAppOpenAd")
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                logger.log("loadAppOpenAd, onAdLoaded, ad = $ad")
                val wrapper = AppOpenAdWrapper(placementId).apply {
                    appOpenAd = ad
                    source = AdSourceRanker.getAdSourcePriority(ad.responseInfo)
                }
                listener?.onAdLoaded(listOf(wrapper))
                // Success goes through onAdLoadFailed after onAdLoaded, so listeners treat that
                // method as the end of the load whatever the outcome.
                listener?.onAdLoadFailed(AdLoadResult.Success)
                listener = null
                isLoading = false
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                logger.log("loadAppOpenAd, onAdFailedToLoad, loadAdError = $loadAdError")
                listener?.onAdLoadFailed(AdLoadResult.Error(3))
                listener = null
                isLoading = false
            }
        }

        // The flag is raised before AppOpenAd.load, so a load() made before the callback fires
        // takes the busy branch.
        isLoading = true

        val request = AdRequest.Builder().build()

        AppOpenAd.load(
            AppContextHolder.context(),
            placementId.id,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }
}
