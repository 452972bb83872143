/*
 * Non-consumable in-app product read from JSON sku_id and price, with price as a string-keyed
 * Price map.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InAppNonConsumableSku(
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("price") val priceMap: Map<String, Price>
)
