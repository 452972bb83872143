package data

import app.model.PaintColorRecord
import app.network.Result
import app.paint.core.PaintService
import app.paint.core.restartLocalRecord
import app.paint.core.updateLocalRecord
import com.calvofen.by.number.data.local.AppDatabase
import com.calvofen.by.number.data.model.PaintRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaintRecordTest {
    private fun record(id: String, finished: Int, total: Int) = PaintRecord(id, totalCount = total, finishedCount = finished).apply {
        finishedColorRecords[1] = PaintColorRecord(1, total, finished, ArrayList((1..finished).map { "r$it" }))
    }

    @Test
    fun recordIsSavedAndReadBackWithItsColourMap() = runBlocking {
        val saved = record("p01", 2, 5)
        updateLocalRecord(saved, null)

        val read = (PaintService.queryLocalRecord("p01") as Result.Success).data
        assertEquals(saved, read)
        assertEquals(listOf("r1", "r2"), read.finishedPathIds)
        assertEquals(0.4f, read.finishedPercent, 0.001f)
    }

    @Test
    fun restartClearsTheProgressOfTheRecord() = runBlocking {
        updateLocalRecord(record("p02", 3, 4), null)
        var notified = false
        restartLocalRecord("p02") { notified = true }

        val read = (PaintService.queryLocalRecord("p02") as Result.Success).data
        assertTrue(notified)
        assertEquals(0, read.finishedCount)
        assertTrue(read.finishedPathIds.isEmpty())
    }

    @Test
    fun missingRecordIsAnError() = runBlocking {
        assertTrue(PaintService.queryLocalRecord("none") is Result.Error)
    }

    /** An installed version 1 database opens as version 2, with its new tables empty. */
    @Test
    fun versionOneDatabaseUpgradesToVersionTwo() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.openOrCreateDatabase("paint_record", 0, null).use {
            it.execSQL("CREATE TABLE resources (id TEXT)")
            it.execSQL("CREATE TABLE category (id TEXT)")
            it.version = 1
        }
        val kept = AppDatabase.instance
        AppDatabase.instance = null
        try {
            assertNull(AppDatabase.getInstance(context).paintRecordDao().findByItemId("p01"))
        } finally {
            AppDatabase.instance?.close()
            AppDatabase.instance = kept
        }
    }
}
