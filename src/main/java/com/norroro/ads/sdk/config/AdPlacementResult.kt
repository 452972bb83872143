/*
 * One placement of AdConfigResult, shaped like AcbAdPlacement but listing AdPlacementIdResult
 * units.
 */
package com.norroro.ads.sdk.config

import androidx.annotation.Keep

@Keep
data class AdPlacementResult(
    val name: String,
    val cachePoolSize: Int,
    val type: String,
    val associated: String?,
    val placementIds: List<AdPlacementIdResult>
)
