package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import re.b_2

/**
 * Has no count, unlike InAppConsumableSku; priceMap holds one Price per key.
 */
@Keep
data class InAppNonConsumableSku(
    @b_2("sku_id") val skuId: String,
    @b_2("price") val priceMap: Map<String, Price>
)
