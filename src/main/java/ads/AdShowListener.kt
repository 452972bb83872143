/*
 * Callbacks for when an ad is shown, fails to show, or is clicked.
 */
package ads

// 广告展示监听器
interface AdShowListener {
    fun onAdShown()
    fun onAdFailedToShow(error: String)
    fun onAdClicked()
}
