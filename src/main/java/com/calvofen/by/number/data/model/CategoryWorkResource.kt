/*
 * Merges a category's remote details and its locally stored price into one mutable object
 * identified by id. Both update methods ignore input whose id differs. As a data class, its
 * equality and hash use only id.
 */
package com.calvofen.by.number.data.model

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CategoryWorkResource(
    val id: String,

): Serializable {

    var title: String = ""

    var belongTo: String = ""

    var description: String? = null

    var thumbImg: String = ""

    var bannerImg: String? = null

    var isSale: Boolean = false

    var resourceTotal: Int = 0

    /**
     * A value of -1 means no price has been set yet. If a record's price of 50 arrives first, a
     * later resource price of 30 is ignored; if no record came first, the resource sets it to 30.
     */
    var salePrice: Int = -1

    var onlineTime: Long = 0

    /**
     * 缩略图的主色调
     */
    var mainThumbColor: Int = -1


    fun updateWithRecord(record: CategoryRecord) {
        if (!TextUtils.equals(id, record.id)) {
            return
        }
        salePrice = record.salePrice
    }

    fun updateWithResource(resource: CategoryResource) {
        if (!TextUtils.equals(id, resource.id)) {
            return
        }
        title = resource.title
        description = resource.description
        thumbImg = resource.thumbImg
        bannerImg = resource.bannerImg
        isSale = resource.isSale
        resourceTotal = resource.resourceTotal
        // A price already taken from a local record, which is never negative, wins over the remote
        // one.
        if (salePrice < 0) {
            salePrice = resource.salePrice
        }
        onlineTime = resource.onlineTime
        belongTo = resource.belongTo
    }

    override fun toString(): String {
        return "CategoryWorkResource(id='$id',title='$title', salePrice=$salePrice)"
    }

}
