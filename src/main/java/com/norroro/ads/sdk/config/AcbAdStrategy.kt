/*
 * Describes one app's ad strategy, read by Gson from the JSON keys in the annotations. It groups
 * per-scenario strategy items, a cooldown between full-screen ads, per-format switches and the
 * enabled source ids. A built-in default is provided for when no configuration applies.
 */
package com.norroro.ads.sdk.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AcbAdStrategy(
    // 联屏
    @SerializedName("ad_associated")
    val adAssociated: AcbAdStrategyItem,

    // 插屏转激励
    @SerializedName("inst_for_reward")
    val instForReward: AcbAdStrategyItem,

    // 插屏转开屏
    @SerializedName("inst_for_splash")
    val instForSplash: AcbAdStrategyItem,

    // 激励转插屏
    @SerializedName("reward_for_inst")
    val rewardForInst: AcbAdStrategyItem,

    // 激励直接放
    @SerializedName("reward_show_directly")
    val rewardShowDirectly: AcbAdStrategyItem,

    //  广告冷却时间 ms, 全屏( interstitial / reward ) 广告间隔，可自定义
    @SerializedName("ad_show_interval_time")
    val adShowIntervalTime: Long,

    // 开关
    @SerializedName("acb_ad_switch")
    val acbAdSwitch: AcbAdSwitch,

    // 封面强插时机
    val forceIntervalIndex: Int,

    // 启用的广告源
    var enabledSource: List<Int>? = null
) {
    companion object {
        /**
         * 1000 * 30L gives 30 000 ms; the L suffix makes the product a Long.
         */
        const val defaultAdShowIntervalTime = 1000 * 30L      // 冷却 30s

        private val defaultEnabledSource = listOf(12)

        /**
         * Each nested item and the switch set are copied, so this default owns its own instances
         * and forceIntervalIndex starts at 1.
         */
        internal val defaultStrategy = AcbAdStrategy(
            adAssociated = AcbAdStrategyItem.defaultStrategyItem.copy(),
            instForReward = AcbAdStrategyItem.defaultStrategyItem.copy(),
            instForSplash = AcbAdStrategyItem.defaultStrategyItem.copy(),
            rewardForInst = AcbAdStrategyItem.defaultStrategyItem.copy(),
            rewardShowDirectly = AcbAdStrategyItem.defaultStrategyItem.copy(),
            adShowIntervalTime = defaultAdShowIntervalTime, // 广告冷却
            acbAdSwitch = AcbAdSwitch.defaultAcbAdSwitch.copy(),
            forceIntervalIndex = 1,
            enabledSource = defaultEnabledSource
        )
    }

    /**
     * Returns the default source list when enabledSource is null, for example when it is absent
     * from JSON; an empty list is returned as-is.
     */
    fun enabledAdSource(): List<Int> {
        return enabledSource ?: defaultEnabledSource
    }
}
