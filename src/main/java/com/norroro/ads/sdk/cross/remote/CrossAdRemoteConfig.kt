/*
 * Holds the remote cross-ad config with the promoted apps and display limits mapped from their
 * JSON keys.
 */
package com.norroro.ads.sdk.cross.remote

import androidx.annotation.Keep
import com.norroro.ads.sdk.cross.CrossAdAppInfo
import com.google.gson.annotations.SerializedName

@Keep
data class CrossAdRemoteConfig(
    val items: List<CrossAdAppInfo>,
    @SerializedName("cold_start")
    val enabled_day: Int,
    @SerializedName("daily_frequency")
    val maxDisplayTimes: Int,
    @SerializedName("fill_in_rate")
    val fillRate: Float
) {
    /**
     * False if any item fails its own check; every item is checked, and an empty list counts as
     * valid.
     */
    fun isValid(): Boolean {
        var valid = true
        for (item in items) {
            if (!item.isValid()) {
                valid = false
            }
        }
        return valid
    }
}
