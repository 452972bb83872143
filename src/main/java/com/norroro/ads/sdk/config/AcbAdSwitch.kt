/*
 * Holds on/off flags for each ad format (interstitial, app-open, banner, reward and native), read
 * from the JSON keys in the annotations.
 */
package com.norroro.ads.sdk.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AcbAdSwitch(
    // 插屏
    @SerializedName("interstitial_switch")
    val interstitialSwitch: Boolean,

    // 开屏
    @SerializedName("appOpen_switch")
    val appOpenSwitch: Boolean,

    // 横幅
    @SerializedName("banner_switch")
    val bannerSwitch: Boolean,

    // 激励
    @SerializedName("reward_switch")
    val rewardSwitch: Boolean,

    // 原生
    @SerializedName("native_switch")
    val nativeSwitch: Boolean,
) {
    companion object {
        /**
         * Every format is enabled by default; the strategy default copies this instance instead of
         * sharing it.
         */
        internal val defaultAcbAdSwitch = AcbAdSwitch(
            // 默认全开
            interstitialSwitch = true,
            appOpenSwitch = true,
            bannerSwitch = true,
            rewardSwitch = true,
            nativeSwitch = true
        )
    }
}
