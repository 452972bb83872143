/*
 * Gson wrapper holding the explore themes read from "themes".
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExploreResult(
    @SerializedName("themes")
    val themes: List<ExploreTheme>
)
