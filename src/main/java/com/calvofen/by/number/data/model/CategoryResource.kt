package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import java.io.Serializable
import re.b_2

/**
 * Serializable, so any field type added must be serializable too.
 */
@Keep
class CategoryResource(
    @b_2("category_id")
    val id: String,

    val title: String,

    @b_2("belong_to")
    val belongTo: String,

    @b_2("description")
    val description: String?,

    @b_2("thumb_img")
    val thumbImg: String,

    @b_2("banner_img")
    val bannerImg: String?,

    @b_2("is_sale")
    val isSale: Boolean,

    @b_2("resource_total")
    val resourceTotal: Int,

    @b_2("total_price")
    var salePrice: Int = 0,

    @b_2("data_source")
    val dataSource: Int,

    @b_2("online_time")
    var onlineTime: Long
): Serializable {

    /**
     * Leaves out images, description, price and times.
     */
    override fun toString(): String {
        return "CategoryResource(id='$id', title='$title', isSale=$isSale, resourceTotal=$resourceTotal)"
    }
}
