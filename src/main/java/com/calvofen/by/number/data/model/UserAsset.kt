/*
 * Counts the user's gems, hints, bombs, buckets and magic wands and holds a VIP flag; each
 * defaults to zero or false.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAsset(
    var gems: Int = 0,
    var hints: Int = 0,
    var bombs: Int = 0,
    var buckets: Int = 0,
    @SerializedName("magic_wands")
    var magicWands: Int = 0,
    @SerializedName("is_in_vip")
    var isInVip: Boolean = false
)
