/*
 * Show-lifecycle callbacks for full-screen ads, plus a callback for when the ad closes.
 */
package ads

// 全屏广告监听器
interface FullScreenAdListener {
    fun onAdShown()
    fun onAdFailedToShow(error: String)
    fun onAdClicked()
    fun onAdClosed()
}
