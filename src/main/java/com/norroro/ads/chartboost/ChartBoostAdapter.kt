/*
 * Only logs a message when the object is first accessed; it does no SDK setup.
 */
package com.norroro.ads.chartboost

import androidx.annotation.Keep
import app.time.TaggedLogger

@Keep
object ChartBoostAdapter {

    private val logger = TaggedLogger("LiteAdsTAG").apply { add("ChartBoostAdapter") }

    init {
        logger.log("init, ChartBoostAdapter")
    }
}
