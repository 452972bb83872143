/*
 * Receives the full-screen callbacks of one interstitial show. A show is logged, counted and
 * passed to onShowed, and a click is logged and remembered. A failed show or a close ends the show
 * through onDismissed.
 */
package listener

import ads.BaseAd
import ads.FullScreenAdListener
import app.ads.events.AdEventLogger
import app.ads4.AppOpenManager

/**
 * Show listener of the "gold" interstitial: tracks display, error and click, counts the show,
 * and reports the end (closed, or failed to show) to [onDismissed] with whether it was clicked.
 */
class InterstitialShowListener(
    private val acbAd: BaseAd,
    private val adShowScene: String,
    private val onDismissed: ((Boolean, String) -> Unit)?,
    private val onShowed: (() -> Unit)?,
    private val adRevenueCollectionEvent: ((Boolean) -> Unit)?,
) : FullScreenAdListener {

    /**
     * Set by any click before the end, then passed to onDismissed.
     */
    private var clicked = false

    override fun onAdShown() {
        AdEventLogger.trackAdDisplay("gold", acbAd, adShowScene)
        AppOpenManager.fullscreenAdShowCount.set(AppOpenManager.fullscreenAdShowCount.get() + 1)
        onShowed?.invoke()
    }

    override fun onAdFailedToShow(error: String) {
        AdEventLogger.trackAdDisplayError("gold", acbAd, adShowScene, error)
        // Ends with the error text, while a close passes an empty string, so callers can tell the
        // two apart.
        onDismissed?.invoke(clicked, error)
    }

    override fun onAdClicked() {
        clicked = true
        AdEventLogger.trackAdClick("gold", acbAd, adShowScene)
    }

    override fun onAdClosed() {
        onDismissed?.invoke(clicked, "")
        // The ad was watched to its end.
        adRevenueCollectionEvent?.invoke(true)
    }
}
