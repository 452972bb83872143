package com.norroro.ads

import androidx.annotation.Keep

/**
 * One ad unit of a placement: [name] of the unit, [placement] it belongs to, network unit [id],
 * ad [type], load [priority] (lower first) and expected [cpm].
 */
@Keep
data class AcbAdPlacementId(
    val name: String,
    val placement: String,
    val id: String,
    val type: String,
    val priority: Int,
    val cpm: Double
)
