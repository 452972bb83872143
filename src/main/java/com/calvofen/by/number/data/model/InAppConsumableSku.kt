package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import re.b_2

/**
 * Same fields as InAppNonConsumableSku plus count; priceMap holds one Price per key.
 */
@Keep
data class InAppConsumableSku(
    @b_2("sku_id") val skuId: String,
    @b_2("price") val priceMap: Map<String, Price>,
    @b_2("count") val count: Int,
)
