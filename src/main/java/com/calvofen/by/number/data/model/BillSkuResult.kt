/*
 * Gson model of the purchasable products: three subscription periods, two one-time purchases and
 * five lists of consumable items. Each property gets its value from the JSON key named in its
 * SerializedName.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the fields that Gson fills by reflection.
 */
@Keep
data class BillSkuResult(
    @SerializedName("weekly_subscribe")
    val weeklySubscribe: SubscribeSku,

    @SerializedName("monthly_subscribe")
    val monthlySubscribe: SubscribeSku,

    @SerializedName("year_subscribe")
    val yearSubscribe: SubscribeSku,

    @SerializedName("beginner_pack")
    val beginnerPack: InAppNonConsumableSku,

    @SerializedName("remove_ad")
    val removeAd: InAppNonConsumableSku,

    @SerializedName("gems")
    val gems: List<InAppConsumableSku>,

    @SerializedName("hints")
    val hints: List<InAppConsumableSku>,

    @SerializedName("bombs")
    val bombs: List<InAppConsumableSku>,

    @SerializedName("buckets")
    val buckets: List<InAppConsumableSku>,

    @SerializedName("magic_wands")
    val magicWands: List<InAppConsumableSku>
)
