/*
 * Holds a picture's mutable progress and derives views of it. finishedPercent divides filled by
 * total regions: 30 of 120 gives 0.25, and a total of 0 gives 0 rather than a division by zero.
 * finishedPathIds joins the filled ids of every colour. reset clears only painting progress,
 * keeping the unlock, collect and share flags and totalCount.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import app.model.PaintColorRecord

/**
 * The user's progress on one picture: one row of `paint_record` (schema in AppDatabase_Impl).
 * finishedColorRecords maps each palette colour to its progress.
 */
@Keep
data class PaintRecord(
    val itemId: String,
    var isUnlocked: Boolean = false,
    var totalCount: Int = 0,
    var finishedCount: Int = 0,
    var finishedColorRecords: HashMap<Int, PaintColorRecord> = hashMapOf(),
    var duration: Long = 0L,
    var finished: Boolean = false,
    var isCollect: Boolean = false,
    var isShared: Boolean = false,
    var isReportFinished: Boolean = false,
    var isRemovedWaterMask: Boolean = false,
    var useTipTimes: Int = 0,
    var startTime: Long = System.currentTimeMillis(),
    var lastUpdateTime: Long = System.currentTimeMillis(),
    var isObtainTodayReward: Boolean = false,
    var effectFrameId: String? = "",
    var effectStickerId: String? = ""
) {
    /** Share of the regions filled, 0 to 1. */
    val finishedPercent: Float
        get() = if (totalCount > 0) finishedCount.toFloat() / totalCount else 0f

    /** The filled regions of every colour. */
    val finishedPathIds: List<String>
        get() = finishedColorRecords.values.flatMap { it.finishedPathIds }

    /** Clears the painting progress so the picture starts over. */
    fun reset() {
        finishedCount = 0
        finished = false
        duration = 0L
        // Colour records are cleared in place, so the map keeps its colour keys for the next
        // attempt.
        finishedColorRecords.values.forEach {
            it.finishedCount = 0
            it.finishedPathIds.clear()
        }
        lastUpdateTime = System.currentTimeMillis()
    }
}
