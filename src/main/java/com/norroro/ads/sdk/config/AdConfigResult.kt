package com.norroro.ads.sdk.config

import androidx.annotation.Keep

/**
 * The ad config as stored (asset acb_ad_config, or the copy fetched from the server).
 */
@Keep
data class AdConfigResult(
    val placements: List<AdPlacementResult>,
    val requestIntervalTime: Int
)
