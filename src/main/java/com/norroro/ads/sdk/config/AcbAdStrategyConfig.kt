/*
 * Maps package names to ad strategies and picks the entry for the running app's package. It falls
 * back to the default strategy when that package has no entry.
 */
package com.norroro.ads.sdk.config

import androidx.annotation.Keep
import app.ads2.AppContextHolder

@Keep
data class AcbAdStrategyConfig(
    val apps: Map<String, AcbAdStrategy> = hashMapOf(),
    val default: AcbAdStrategy
) {
    companion object {
        internal val defaultStrategyConfig = AcbAdStrategyConfig(default = AcbAdStrategy.defaultStrategy)
    }

    fun getCurrentAppStrategy(): AcbAdStrategy {
        val packageName = AppContextHolder.getContext().packageName
        return apps[packageName] ?: default
    }
}
