/*
 * Holds a category id, read from "category_id", and a mutable sale price that starts at zero.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryRecord(
    @SerializedName("category_id")
    val id: String,

    var salePrice: Int = 0
)
