/*
 * Connects a request chain back to its CacheSupplementer. Every loaded batch goes into the pool,
 * and onAdLoaded always returns true.
 */
package app.adcache

import ads.AdLoadListener
import ads.AdLoadResult
import ads.BaseAd

/** Puts the ads a refill loads into the cache, and ends the refill when the chain reports. */
class SupplementCallback(private val supplementer: CacheSupplementer) : AdLoadListener {

    override fun onAdLoaded(ads: List<BaseAd>): Boolean {
        supplementer.onAdsLoaded(ads)
        return true
    }

    override fun onAdLoadFailed(result: AdLoadResult) {
        supplementer.onLoadFinished(result)
    }
}
