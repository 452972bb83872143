/*
 * Puts a loaded AdView into a caller's container and forwards its clicks and its attachment to an
 * AdShowListener. showBanner checks validity, wires the click, paid-event and attach hooks, then
 * adds the view. markConsumed destroys the view and drops the listener.
 */
package app.ads

import ads.AdShowListener
import ads.BaseAd
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.norroro.ads.AcbAdPlacementId
import revenue.BannerPaidEventListener

open class BannerAdWrapper(placementId: AcbAdPlacementId) : BaseAd(placementId) {

    var adView: AdView? = null
    var adShowListener: AdShowListener? = null

    /**
     * Destroys the AdView and detaches the listener; the adView field itself stays set.
     */
    override fun markConsumed() {
        consumed = true
        adView?.destroy()
        adShowListener = null
    }

    open fun showBanner(adContainer: ViewGroup) {
        if (!isValid()) {
            adShowListener?.onAdFailedToShow("ad_invalid")
            return
        }

        adView?.adListener = object : AdListener() {

            override fun onAdClicked() {
                logger.debug("onAdClicked,placementId = $placementId")
                adShowListener?.onAdClicked()
            }

            override fun onAdClosed() {
                logger.debug("onAdClosed,placementId = $placementId")
            }

            override fun onAdImpression() {
                logger.debug("onAdImpression,placementId = $placementId")
            }
        }

        adView?.onPaidEventListener = BannerPaidEventListener(this, 5)

        // onAdShown is tied to the view attaching to a window, not to the SDK impression.
        // doOnAttach runs at once if the view is already attached.
        adView?.doOnAttach {
            logger.debug("doOnAttach, placementId = $placementId")
            adShowListener?.onAdShown()
        }
        // The hooks are set before addView, so the attach that this call triggers is already
        // observed.
        adContainer.addView(adView)
    }
}
