/*
 * Same shape as ResourceItemGroup, but the grouped entries are PaintWorkItem objects, which are
 * Serializable.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResourceWorkItemGroup(
    @SerializedName("multi_item_id")
    val id: String,
    val items: List<PaintWorkItem>
) : Serializable
