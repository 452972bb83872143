/*
 * Presents a custom ad placement as an interstitial and relays its lifecycle to the wrapper's
 * listener. Validity comes from peeking the mediation loader registered under the placement's
 * associated name. Showing starts AcbCustomInterstitialActivity with that name and this instance's
 * id. Results come back as CustomAdEvents over the default EventBus, filtered by that id. A close
 * event destroys the wrapper, which marks it consumed, drops the listener and unregisters it.
 */
package app.ads.custom

import adlog.CustomPlacementIdFactory
import android.content.Context
import android.content.Intent
import app.ads2.AppContextHolder
import com.norroro.ads.AcbAdPlacement
import com.norroro.ads.sdk.custom.interstitial.AcbCustomInterstitialActivity
import customad.CustomAd
import customad.CustomAdEvent
import app.ads.InterstitialAdWrapper
import ads.mediation.InterstitialShower
import ads.mediation.MediationInitializer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.safeRegister
import utils.safeUnregister

class CustomInterstitialAd(acbAdPlacement: AcbAdPlacement) :
    InterstitialAdWrapper(CustomPlacementIdFactory.createPlacementId(acbAdPlacement)), CustomAd {

    init {
        this.logger.tags.addAll(arrayOf("AcbCustomInterstitialAd"))
    }

    private val context: Context = AppContextHolder.get()
    /**
     * The `!!` makes construction throw when the placement has no associated name.
     */
    private val placementName: String = acbAdPlacement.associated!!
    /**
     * The instance hash code serves as the id sent to the activity, and events carrying another id
     * are ignored.
     */
    private val adId: Int = hashCode()

    /**
     * False when the name is empty, no loader exists for it, or the peeked ad is null or reports
     * invalid.
     */
    override fun isValid(): Boolean =
        placementName.isNotEmpty() && MediationInitializer.getLoader(placementName)?.peek()
            ?.isValid() == true

    override fun showInterstitial() {
        // While InterstitialShower is enabled, the show fails at once and nothing is registered on
        // the bus.
        if (InterstitialShower.isEnabled) {
            this.listener?.onAdFailedToShow("custom_ad_old_displayed")
            return
        }
        val isValid = isValid()
        this.logger.log("show, isValid = $isValid")
        if (isValid) {
            // Registration comes before the activity starts so that the events it posts can reach
            // handleCustomAdEvent.
            EventBus.getDefault().safeRegister(this)
            context.startActivity(Intent(context, AcbCustomInterstitialActivity::class.java).apply {
                // The context comes from AppContextHolder rather than an Activity, and starting an
                // activity from a non-Activity context needs NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("extra_placement_name", placementName)
                putExtra("extra_custom_ad_id", adId)
            })
        } else {
            this.listener?.onAdFailedToShow("ad_invalid")
        }
    }

    override fun destroy() {
        this.consumed = true
        this.logger.log("destroy")
        this.listener = null
        EventBus.getDefault().safeUnregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCustomAdEvent(event: CustomAdEvent) {
        // Drops events that reach a destroyed wrapper.
        if (consumed) {
            return
        }
        this.logger.log("handleCustomAdEvent[${this.hashCode()}], event = $event")
        if (adId != event.adId) {
            return
        }
        // Event type 0 is shown, 1 is a display error, 2 is a click and 4 is a close; any other
        // type, such as 3, is ignored.
        when (event.type) {
            0 -> this.listener?.onAdShown()
            1 -> this.listener?.onAdFailedToShow("custom_ad_display_error")
            2 -> this.listener?.onAdClicked()
            4 -> {
                this.listener?.onAdClosed()
                this.destroy()
            }
        }
    }
}
