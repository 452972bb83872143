/*
 * Relays full-screen ad callbacks for one shown ad: each event is logged against the ad and
 * position, then forwarded to the optional caller callbacks. A successful show also bumps the
 * shared show counter kept by AppOpenManager.
 */
package app.ads4

import ads.BaseAd
import ads.FullScreenAdListener
import app.ads.events.AdEventLogger
import logging.Logger

private const val TAG = "AppOpenAdManagerTAG"

class AppOpenAdListener(
    private val ad: BaseAd,
    private val position: String,
    private val onResult: ((Boolean, Any?) -> Unit)?,
    private val onClick: (() -> Unit)?,
    private val onClosed: ((Boolean) -> Unit)?,
) : FullScreenAdListener {

    override fun onAdShown() {
        AdEventLogger.trackAdDisplay("iron", ad, position)
        // Read-then-write increment by one of the persisted counter.
        AppOpenManager.fullscreenAdShowCount.set(AppOpenManager.fullscreenAdShowCount.get() + 1)
        onResult?.invoke(true, null)
    }

    override fun onAdFailedToShow(error: String) {
        AdEventLogger.trackAdDisplayError("iron", ad, position, error)
        // Failure reports false with a fixed reason, while success passes null.
        onResult?.invoke(false, "display error")
    }

    override fun onAdClicked() {
        AdEventLogger.trackAdClick("iron", ad, position)
        onClick?.invoke()
    }

    override fun onAdClosed() {
        Logger.log(TAG, "showAd, onAdClosed")
        onClosed?.invoke(true)
    }
}
