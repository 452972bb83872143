/*
 * Writes the given paint record through the DAO's update, then runs onFinished if given.
 */
package app.paint.core

import com.calvofen.by.number.data.model.PaintRecord

suspend fun updateLocalRecord(paintRecord: PaintRecord, onFinished: (() -> Unit)?) {

    PaintService.database.paintRecordDao().update(paintRecord)

    onFinished?.invoke()
}
