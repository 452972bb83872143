/*
 * Wraps one promoted app as a serializable ad whose placement id is rebuilt on every access from
 * the app's name and bundle id.
 */
package com.norroro.ads.sdk.cross

import androidx.annotation.Keep
import com.norroro.ads.AcbAdPlacementId
import java.io.Serializable

@Keep
class CrossAdInfo(val appInfo: CrossAdAppInfo) : Serializable {
    /**
     * Set once from the default hash code.
     */
    val adId = this.hashCode()
    var adType: String = "interstitial"
    var countdownTime: Int = 3

    val placementId: AcbAdPlacementId
        get() = AcbAdPlacementId(
            appInfo.name,
            appInfo.name,
            appInfo.bundleId,
            adType,
            1,
            0.0
        )

    fun isRewardAd(): Boolean = adType == "reward"
}
