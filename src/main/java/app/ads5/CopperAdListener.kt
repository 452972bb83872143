/*
 * Records show, show-failure and click events for one ad and placement under the "copper" label.
 * It calls the optional finish callback with true once the ad is shown, or false when showing
 * fails; clicks never call it.
 */
package app.ads5

import ads.AdShowListener
import ads.BaseAd
import app.ads.events.AdEventLogger

class CopperAdListener(
    private val ad: BaseAd,
    private val placement: String,
    private val finishCallback: Function1<Boolean, Unit>?
) : AdShowListener {

    override fun onAdShown() {
        AdEventLogger.trackAdDisplay("copper", ad, placement)
        finishCallback?.invoke(true)
    }

    override fun onAdFailedToShow(error: String) {
        AdEventLogger.trackAdDisplayError("copper", ad, placement, error)
        finishCallback?.invoke(false)
    }

    override fun onAdClicked() {
        AdEventLogger.trackAdClick("copper", ad, placement)
    }
}
