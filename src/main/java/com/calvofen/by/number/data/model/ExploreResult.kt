package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import re.b_2

/**
 * The list is non-null but may be empty.
 */
@Keep
data class ExploreResult(
    @b_2("themes")
    val themes: List<ExploreTheme>
)
