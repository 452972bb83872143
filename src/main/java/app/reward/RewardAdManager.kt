/*
 * Shows a rewarded ad from the "diamond" loader and reports what happens to it to analytics and to
 * the caller's callbacks. showRewardAd checks the global ad gate and the reward switch, then takes
 * an ad. It attaches a ShowCallback that holds the caller's lambdas and a reward flag made for
 * this one show. From then on the ad's listener events drive the flow. Display success or failure
 * goes to callback and clicks go to onAdClicked. The reward goes to onRewarded after the network
 * type is logged, and closing goes to onClosed with whether a reward happened.
 */
package app.reward

import ads.BaseAd
import ads.RewardedAdListener
import ads.mediation.MediationInitializer
import analytics.EventLogger
import app.ads.RewardedAdWrapper
import app.ads.events.AdEventLogger
import app.ads4.AppOpenManager
import app.time.NetworkType
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.applovin.exoplayer2.e.SystemServices
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService
import logging.Logger
import kotlin.jvm.internal.Ref

object RewardAdManager {

    /**
     * Listener bound to one show. The rewarded flag starts false, so onClosed reports false unless
     * onAdRewarded ran before the close.
     */
    private class ShowCallback(
        private val ad: BaseAd,
        private val position: String,
        private val callback: ((success: Boolean, errorMsg: Any?) -> Unit)?,
        private val onAdClicked: (() -> Unit)?,
        private val onRewarded: (() -> Unit)?,
        private val rewarded: Ref.BooleanRef,
        private val onClosed: ((rewarded: Boolean) -> Unit)?
    ) : RewardedAdListener {

        override fun onAdShown() {
            // Each successful display raises AppOpenManager's shared fullscreen-ad count by one.
            val showCount = AppOpenManager.fullscreenAdShowCount
            showCount.set(showCount.get() + 1)
            AdEventLogger.trackAdDisplay(
                "diamond",
                ad,
                position
            )

            // Success is reported as soon as the ad is displayed, before any reward or close
            // event.
            callback?.invoke(true, null)
        }

        override fun onAdFailedToShow(msg: String) {
            AdEventLogger.trackAdDisplayError(
                "diamond",
                ad,
                position,
                msg
            )

            // A failure to show reaches the caller as false with the fixed text "display error";
            // onClosed is not invoked on this path.
            callback?.invoke(false, "display error")
        }

        override fun onAdClicked() {
            AdEventLogger.trackAdClick(
                "diamond",
                ad,
                position
            )
            onAdClicked?.invoke()
        }

        override fun onAdClosed() {
            Logger.log("RewardAdManager", "show, onAdClosed")

            // Passes the flag that onAdRewarded sets, so an ad closed without a reward yields
            // false.
            onClosed?.invoke(rewarded.element)
        }

        override fun onAdRewarded() {
            // The network type worked out here is used only for the reward event below.
            val manager = SystemServices.getService(
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetworkInfo = manager.activeNetworkInfo
            // A missing or unavailable active network gives NONE, and so does a state other than
            // connected or connecting.
            val networkType = if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                val currentInfo = manager.activeNetworkInfo
                if (currentInfo != null && currentInfo.type == ConnectivityManager.TYPE_WIFI) {
                    val state = currentInfo.state
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        NetworkType.WIFI
                    } else {
                        NetworkType.NONE
                    }
                } else if (currentInfo != null) {
                    val state = currentInfo.state
                    currentInfo.subtypeName
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        // Subtype codes follow TelephonyManager.NETWORK_TYPE_* values
                        when (activeNetworkInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G
                            // For example, a connected mobile network reporting NETWORK_TYPE_HSPA
                            // maps to MOBILE_3G and LTE maps to MOBILE_4G. Any subtype not listed
                            // maps to plain MOBILE.
                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.MOBILE_3G
                            TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G
                            else -> NetworkType.MOBILE
                        }
                    } else {
                        NetworkType.NONE
                    }
                } else {
                    NetworkType.NONE
                }
            } else {
                NetworkType.NONE
            }

            // Logs ad_reward with flat key-value pairs: placement, the ad's priority as text,
            // position and the network type name.
            EventLogger.logEventWithParams(
                "ad_reward",
                *arrayOf(
                    "placement", "diamond",
                    "priority", ad.priority.toString(),
                    "position", position,
                    "network", networkType.typeName
                )
            )

            // The caller's reward hook runs before the flag is set, so code inside it still sees
            // rewarded as false.
            onRewarded?.invoke()

            rewarded.element = true
        }
    }

    /**
     * Returns what the diamond loader's peek gives, or null when there is no such loader. Unlike
     * showRewardAd, it logs nothing and checks no switch.
     */
    fun peekReadyAd(): BaseAd? = MediationInitializer.getLoader("diamond")?.peek()

    fun showRewardAd(
        position: String,
        callback: ((success: Boolean, errorMsg: Any?) -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onRewarded: (() -> Unit)?,
        onClosed: ((rewarded: Boolean) -> Unit)?
    ): Boolean {
        // Both gates return false without invoking callback, so callers must check the return
        // value as well.
        if (!AppOpenManager.shouldShowAds()) return false
        if (!AcbAdStrategyConfigService.switches.rewardSwitch) return false
        // Logged only once both gates pass, before it is known whether an ad is available.
        AdEventLogger.trackShouldDisplay(
            "diamond",
            position
        )

        val acbAd = MediationInitializer.getLoader("diamond")?.take()

        // Covers both a null result (no loader or no ad) and an ad of another type. In either case
        // the taken ad is not shown.
        if (acbAd !is RewardedAdWrapper) {
            AdEventLogger.trackNullAdError(
                "diamond",
                position
            )

            callback?.invoke(false, "ad is not ready")

            return false
        }

        // A fresh flag for each show, so one show's reward never carries into another.
        val rewarded = Ref.BooleanRef()

        // The listener is attached before showRewarded is called, so events raised by the show
        // reach this ShowCallback.
        acbAd.listener = ShowCallback(
            acbAd,
            position,
            callback,
            onAdClicked,
            onRewarded,
            rewarded,
            onClosed
        )
        acbAd.showRewarded()

        // True means showing was started; the outcome arrives later through callback.
        return true
    }
}
