package app.ads6

import ads.AdLoadListener
import ads.AdLoadResult
import ads.BaseAd
import kotlin.jvm.internal.Ref

/**
 * anyLoaded is held by reference, so every callback on this listener reads and writes one flag.
 */
class ResultListener(
    val group: RequesterGroup,
    val anyLoaded: Ref.BooleanRef,
    val delegate: AdLoadListener?
) : AdLoadListener {

    override fun onAdLoaded(ads: List<BaseAd>): Boolean {
        group.logger.log("load, onAdLoaded")
        // The flag stays set, so any later failure on this listener reports Success.
        anyLoaded.element = true
        delegate?.onAdLoaded(ads)
        return true
    }

    override fun onAdLoadFailed(result: AdLoadResult) {
        // Success if any ad was loaded before, otherwise report that all requests failed
        val finalResult = if (anyLoaded.element) AdLoadResult.Success else AdLoadResult.Error(2)
        group.logger.log("load, onAdLoaded, finalResult = $finalResult")
        delegate?.onAdLoadFailed(finalResult)
    }
}
