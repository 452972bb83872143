package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//章节模型
@Keep
data class ExploreTheme(
    @SerializedName("theme_id") // 添加注解来接受 JSON 中的 theme_id
    val themeId: String,
    val title: String,
    val description: String?,
    @SerializedName("module_type") // 添加注解来接受 JSON 中的 module_type
    val moduleType: Int,
    @SerializedName("thumb_img") // 添加注解来接受 JSON 中的 thumb_img
    val thumbImg: String?,

    @SerializedName("items")
    var items: List<PaintItemResource>?=null,
    @SerializedName("categories")
    var categories: List<CategoryResource>?=null,
    @SerializedName("multi_items")
    var multiItems: List<ResourceItemGroup>?=null
)  : Serializable
