/*
 * Holds one ad scenario's on/off switch, rate and safe-session count; the default is off, rate 0
 * and safe session 3.
 */
package com.norroro.ads.sdk.config

import androidx.annotation.Keep

@Keep
data class AcbAdStrategyItem(
    val switch: Boolean,
    val rate: Float,
    val safeSession: Int
) {
    companion object {
        internal val defaultStrategyItem = AcbAdStrategyItem(
            switch = false,
            rate = 0f,
            safeSession = 3 // 3 次以后插
        )
    }
}
