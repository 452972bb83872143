/*
 * Looks up a paint record by item id, resets it, logs its reward flag and writes it back through
 * the DAO, then runs the callback.
 */
package app.paint.core

import com.calvofen.by.number.data.model.PaintRecord
import logging.Logger

suspend fun restartLocalRecord(recordKey: String, onFinished: (() -> Unit)?) {
    val paintRecord: PaintRecord? = PaintService.database.paintRecordDao().findByItemId(recordKey)

    if (paintRecord != null) {
        paintRecord.reset()

        Logger.info("PaintServiceTAG", "restartLocalRecord, final isObtainTodayReward = ${paintRecord.isObtainTodayReward}")

        PaintService.database.paintRecordDao().update(paintRecord)
    }
    // Runs whether or not a record was found.
    onFinished?.invoke()
}
