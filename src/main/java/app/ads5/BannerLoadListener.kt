/*
 * Adapts ad load results to an optional two-argument callback. A loaded list is ignored and
 * returns false. A finished load logs its result and passes the callback whether the result was a
 * Success.
 */
package app.ads5

import ads.AdLoadListener
import ads.AdLoadResult
import ads.BaseAd
import logging.Logger

class BannerLoadListener(
    private val callback: Function2<Boolean, Any?, Boolean>?
) : AdLoadListener {

    override fun onAdLoaded(list: List<BaseAd>): Boolean {
        list.size
        return false
    }

    override fun onAdLoadFailed(result: AdLoadResult) {
        val success = result is AdLoadResult.Success
        Logger.log("BannerAdManager", "load ad, onLoadFinish, result = $result, success = $success")
        callback?.invoke(success, null)
    }
}
