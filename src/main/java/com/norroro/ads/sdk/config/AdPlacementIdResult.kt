/*
 * One entry of AdPlacementResult.placementIds, lacking AcbAdPlacementId's placement and type.
 */
package com.norroro.ads.sdk.config

import androidx.annotation.Keep

@Keep
data class AdPlacementIdResult(
    val name: String,
    val id: String,
    val priority: Int,
    val cpm: Double
)
