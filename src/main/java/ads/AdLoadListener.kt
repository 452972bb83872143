/*
 * Callback pair that reports the result of an ad load request.
 */
package ads

// 广告加载监听器
interface AdLoadListener {
    fun onAdLoaded(ads: List<BaseAd>): Boolean
    fun onAdLoadFailed(result: AdLoadResult)
}
