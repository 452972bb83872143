package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import re.b_2
import java.io.Serializable

//章节模型
@Keep
data class ExploreTheme(
    @b_2("theme_id") // 添加注解来接受 JSON 中的 theme_id
    val themeId: String,
    val title: String,
    val description: String?,
    @b_2("module_type") // 添加注解来接受 JSON 中的 module_type
    val moduleType: Int,
    @b_2("thumb_img") // 添加注解来接受 JSON 中的 thumb_img
    val thumbImg: String?,

    @b_2("items")
    var items: List<PaintItemResource>?=null,
    @b_2("categories")
    var categories: List<CategoryResource>?=null,
    @b_2("multi_items")
    var multiItems: List<ResourceItemGroup>?=null
)  : Serializable
