package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 定义 API 响应的数据模型
@Keep
data class ExploreWorkTheme(
    @SerializedName("theme_id") // 添加注解来接受 JSON 中的 theme_id
    val themeId: String,
    val title: String,
    val description: String?,
    @SerializedName("module_type") // 添加注解来接受 JSON 中的 module_type
    val moduleType: Int,
    @SerializedName("thumb_img") // 添加注解来接受 JSON 中的 thumb_img
    val thumbImg: String?,

    @SerializedName("items")
    var items: List<PaintWorkItem>? = null,
    @SerializedName("categories")
    var categories: List<CategoryWorkResource>? = null,
    @SerializedName("multi_items")
    var multiItems: List<ResourceWorkItemGroup>? = null
) : Serializable {

    // 使用计算属性来获取当前适用的 items
    val currentItems: List<Any>?
        get() {
            // Modules 1 and 2 show categories, 3 shows multiItems, others show items; null when
            // the chosen list is absent, even if another list is set.
            return when (moduleType) {
                1, 2 -> categories
                3 -> multiItems
                else -> items // 默认返回 items
            }
        }
}
