/*
 * Gson maps the multi_item_id key to id, and items holds the grouped PaintItemResource entries.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResourceItemGroup(
    @SerializedName("multi_item_id")
    val id: String,
    val items: List<PaintItemResource>
) : Serializable
