/*
 * Full-screen ad callbacks plus a reward callback, for rewarded video ads.
 */
package ads

// 激励视频广告监听器
interface RewardedAdListener {
    fun onAdShown()
    fun onAdFailedToShow(error: String)
    fun onAdClicked()
    fun onAdClosed()
    fun onAdRewarded()
}
