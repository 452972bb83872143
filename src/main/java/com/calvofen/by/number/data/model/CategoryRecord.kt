package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import re.b_2

@Keep
data class CategoryRecord(
    @b_2("category_id")
    val id: String,

    var salePrice: Int = 0
)
