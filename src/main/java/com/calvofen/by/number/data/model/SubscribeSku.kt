/*
 * Describes a subscription SKU: its sku_id, a probation count and a map from string keys to Price
 * objects.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscribeSku(
    @SerializedName("sku_id")
    val skuId: String,
    @SerializedName("probation")
    val probation: Int,
    @SerializedName("price")
    val priceMap: Map<String, Price>
)
