package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import re.b_2

/**
 * Three subscription tiers, two one-time purchases and five consumable lists. Every field is
 * non-null, and each list may hold several skus.
 */
@Keep
data class BillSkuResult(
    @b_2("weekly_subscribe")
    val weeklySubscribe: SubscribeSku,

    @b_2("monthly_subscribe")
    val monthlySubscribe: SubscribeSku,

    @b_2("year_subscribe")
    val yearSubscribe: SubscribeSku,

    @b_2("beginner_pack")
    val beginnerPack: InAppNonConsumableSku,

    @b_2("remove_ad")
    val removeAd: InAppNonConsumableSku,

    @b_2("gems")
    val gems: List<InAppConsumableSku>,

    @b_2("hints")
    val hints: List<InAppConsumableSku>,

    @b_2("bombs")
    val bombs: List<InAppConsumableSku>,

    @b_2("buckets")
    val buckets: List<InAppConsumableSku>,

    @b_2("magic_wands")
    val magicWands: List<InAppConsumableSku>
)
