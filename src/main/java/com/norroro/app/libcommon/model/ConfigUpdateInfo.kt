package com.norroro.app.libcommon.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The server's answer to a config check: the current config version and where to fetch it. */
@Keep
data class ConfigUpdateInfo(
    @SerializedName("version")
    val version: Int,
    @SerializedName("url")
    val url: String?
)
