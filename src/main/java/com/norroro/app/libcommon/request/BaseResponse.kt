package com.norroro.app.libcommon.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The envelope of the app server's answers: a code (0 = ok), a message and the data. */
@Keep
data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: T?
)

/** The same envelope under the name the cross-promotion API gives it. */
typealias Response<T> = BaseResponse<T>
