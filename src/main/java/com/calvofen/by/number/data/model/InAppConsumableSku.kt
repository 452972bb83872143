/*
 * Consumable in-app product read from JSON sku_id, price and count, with price as a string-keyed
 * map of Price values.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InAppConsumableSku(
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("price") val priceMap: Map<String, Price>,
    @SerializedName("count") val count: Int,
)
