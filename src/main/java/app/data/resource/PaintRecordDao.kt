/*
 * Suspending reads and writes of paint records. findByItemId accepts a null id and may return
 * null.
 */
package app.data.resource

import com.calvofen.by.number.data.model.PaintRecord

/** Access to `paint_record`; implemented by PaintRecordDaoImpl. */
interface PaintRecordDao {
    suspend fun update(record: PaintRecord)

    suspend fun findByItemId(itemId: String?): PaintRecord?

    suspend fun getMaxProgress(): PaintRecord?

    suspend fun getAll(): List<PaintRecord>
}
