/*
 * Builds PaintWorkItem objects for drawing by merging a paint resource with its locally saved
 * PaintRecord, and writes unlock and status changes from an item back into the record table. The
 * convert functions create a fresh item and apply both sources in a fixed order, so the source
 * applied second decides any field both of them set. The callback-style methods each start a
 * coroutine on MainScope and pass their result to the callback. The database is opened lazily the
 * first time anything here uses it.
 */
package app.paint.core

import app.ads2.AppContextHolder
import com.calvofen.by.number.data.local.AppDatabase
import com.calvofen.by.number.data.model.PaintItemResource
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.data.model.PaintWorkItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import prefs.StringPreference
import app.network.Result
import app.network.asValueNonNull
import app.network.asyncLocal

object PaintService {
    /**
     * Opened on first access with the app-wide context, so AppContextHolder must already hold a
     * context before any method here runs.
     */
    val database: AppDatabase by lazy {
        AppDatabase.getInstance(AppContextHolder.getContext())
    }

    /**
     * [finishPaintColorOnceKey] [finishChangeColorOnceKey]
     * 第一次完成画作和第一次完成画作后更换画作
     */
    val finishPaintColorOnceKey = StringPreference("finish_paint_color_once", false)
    val finishChangeColorOnceKey = StringPreference("finish_change_color_once", false)

    val paintStartTimesKey = StringPreference("pref_paint_start_times",0)

    /** Whether the tap-colour guide was shown once (read by the painting screen). */
    @JvmField
    val tapGuideShown = StringPreference("pref_tap_guide_shown", false)

    /**
     * 解锁画作
     * 1、将画作的解锁状态更新至数据库
     */
    private suspend fun unlockItem(item: PaintWorkItem): PaintRecord? {
        // An item that is already unlocked returns null and the database is not touched, so a null
        // result means nothing changed.
        if (item.isUnlocked) {
            return null
        }
        item.isUnlocked = true
        // 解锁画作

        val itemId = item.itemId
        // Uses a new record keyed by the same id when none is stored yet; the same update call is
        // made in both cases.
        val record = database.paintRecordDao().findByItemId(itemId) ?: PaintRecord(itemId)
        record.isUnlocked = item.isUnlocked
        database.paintRecordDao().update(record)
        if (item.resLockFlag == 2) {
            val ids = item.unitPrice
        }
        return record
    }

    /**
     * 转换 画作资源 和 画作本地保存记录 为 待绘制的画作
     * @param resource 画作资源
     */
    suspend fun convertResource(resource: PaintItemResource): PaintWorkItem {
        val record = queryLocalRecord(resource.itemId).asValueNonNull()
        // Resource fields are applied first and record fields second, so wherever both set the
        // same property the saved record's value is kept.
        return PaintWorkItem(resource.itemId).apply {
            updateWithPaintItem(resource)
            if (record != null) {
                updateWithPaintRecord(record)
            }
        }
    }

    suspend fun convertResource(record: PaintRecord): PaintWorkItem {
        // This overload applies the record first and the resource second, the reverse of the one
        // above; if no resource is stored, the item carries only record data.
        val resource = PaintResourceService.database.paintResourceDao().findByItemId(record.itemId)
        return PaintWorkItem(record.itemId).apply {
            updateWithPaintRecord(record)
            if (resource != null) {
                updateWithPaintItem(resource)
            }
        }
    }

    suspend fun convertResourceList(resources: List<PaintItemResource>, showFinished: Boolean): List<PaintWorkItem> {
        val recordMap: MutableMap<String, PaintRecord> = hashMapOf()
        // All records are loaded once into a map instead of being queried per resource, so a list
        // of any length costs a single read.
        queryAllLocalRecordMap().asValueNonNull()?.let { records ->
            recordMap.putAll(records)
        }
        return mutableListOf<PaintWorkItem>().apply {
            for (resource in resources) {
                val item = PaintWorkItem(resource.itemId).apply {
                    updateWithPaintItem(resource)
                    val record = recordMap[resource.itemId]
                    if (record != null) {
                        updateWithPaintRecord(record)
                    }
                }
                // For example, with three resources, one of them finished, and showFinished false,
                // two items are returned in input order.
                if (showFinished || !item.isFinished) {
                    add(item)
                }
            }
        }
    }

    suspend fun queryLocalRecord(itemId: String): Result<PaintRecord> = asyncLocal {
        database.paintRecordDao().findByItemId(itemId)
    }

    /**
     * 查询所有的画作记录
     */
    suspend fun queryAllLocalRecord(): Result<List<PaintRecord>> = asyncLocal {
        database.paintRecordDao().getAll()
    }

    // 以 itemId 为键的画作记录，没有记录时为 null
    suspend fun queryAllLocalRecordMap(): Result<Map<String, PaintRecord>> = asyncLocal {
        val records = database.paintRecordDao().getAll()
        // For records with ids "a" and "b" this gives {a, b}; if two records share an itemId,
        // toMap keeps the later one.
        if (!records.isNullOrEmpty()) records.map { it.itemId to it }.toMap() else null
    }

    /**
     * 选取出来，当前所有画作绘制进度数值最大的一个画作
     */
    fun getMaxProgressPaint(callback: (PaintWorkItem?) -> Unit) {
        MainScope().launch {
            // When there are no records, the callback receives null and the coroutine ends.
            val record = database.paintRecordDao().getMaxProgress() ?: return@launch callback(null)
            val res = convertResource(record)
            callback(res)
        }
    }

    /**
     * 解锁画作后，需要将解锁画作保存到数据库当中
     */
    fun unlockResourceItem(paintWorkItem: PaintWorkItem, callback: ((PaintRecord?)->Unit)?) {
        MainScope().launch {
            // The unlock still runs when callback is null; only the notification is skipped.
            callback?.invoke(unlockItem(paintWorkItem))
        }
    }

    /**
     * 更新画作数据到数据库当中
     */
    fun updateLocalRecord(paintWorkItem: PaintWorkItem, callback: ((PaintRecord)->Unit)?) {
        MainScope().launch {
            // Only the flags and effect ids below are copied from the item; any other field keeps
            // the value it had in the stored record.
            val record = database.paintRecordDao().findByItemId(paintWorkItem.itemId) ?: PaintRecord(paintWorkItem.itemId)
            record.isUnlocked = paintWorkItem.isUnlocked
            record.isObtainTodayReward = paintWorkItem.isObtainTodayReward
            record.isShared = paintWorkItem.isShared
            record.isReportFinished = paintWorkItem.isReportFinished
            record.isCollect = paintWorkItem.isCollect
            record.isRemovedWaterMask = paintWorkItem.isRemovedWaterMask
            record.effectFrameId = paintWorkItem.effectFrameId
            record.effectStickerId = paintWorkItem.effectStickerId
            database.paintRecordDao().update(record)
            // The callback receives the same record object that was just passed to update.
            callback?.invoke(record)
        }
    }
}
