package com.norroro.ads

import androidx.annotation.Keep

/**
 * A placement (gold, diamond, iron, copper, silver ...) with its ad type, the number of ads its
 * cache keeps per priority, an [associated] placement and its ad units.
 */
@Keep
data class AcbAdPlacement(
    val name: String,
    val cachePoolSize: Int,
    val type: String,
    val associated: String?,
    val placementIds: List<AcbAdPlacementId>
)
