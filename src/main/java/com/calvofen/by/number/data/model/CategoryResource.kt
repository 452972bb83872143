/*
 * Gson model of a category as served remotely. It is Serializable so it can be passed between
 * components. Its sale price comes from "total_price" and defaults to 0 when the object is built
 * in Kotlin without one.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CategoryResource(
    @SerializedName("category_id")
    val id: String,

    val title: String,

    @SerializedName("belong_to")
    val belongTo: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("thumb_img")
    val thumbImg: String,

    @SerializedName("banner_img")
    val bannerImg: String?,

    @SerializedName("is_sale")
    val isSale: Boolean,

    @SerializedName("resource_total")
    val resourceTotal: Int,

    @SerializedName("total_price")
    var salePrice: Int = 0,

    @SerializedName("data_source")
    val dataSource: Int,

    @SerializedName("online_time")
    var onlineTime: Long
): Serializable {

    /**
     * Prints only the id, title, sale flag and resource total, leaving out the images, description
     * and price.
     */
    override fun toString(): String {
        return "CategoryResource(id='$id', title='$title', isSale=$isSale, resourceTotal=$resourceTotal)"
    }
}
