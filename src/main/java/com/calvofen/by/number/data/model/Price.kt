/*
 * Holds a real and a full price read by Gson, with helpers for the discount and the relative
 * saving.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

@Keep
data class Price(
    @SerializedName("real_price")
    val realPrice: Float,
    @SerializedName("full_price")
    val fullPrice: Float
) {

    /**
     * Gives the real price in tenths of the full price, rounded: real 6 and full 10 give (1 -
     * 4/10) * 10 = 6.
     */
    fun discount(): Int {
        return ((1 - (fullPrice - realPrice) / fullPrice) * 10).roundToInt()
    }

    fun getExtra(): Float {
        return (fullPrice - realPrice) / realPrice;
    }
}
