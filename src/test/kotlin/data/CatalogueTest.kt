/*
 * Tests the picture catalogue's queries and conversions against the bundled data. It covers daily
 * items, the feed's time cursor, hiding data source 2 after a recent open, category and theme
 * lookups, and merging a local record into a picture.
 */
package data

import app.paint.core.CategoryService
import app.paint.core.FeedCursorService
import app.paint.core.PaintResourceService
import app.paint.core.PaintService
import app.paint.core.updateLocalRecord
import com.calvofen.by.number.data.model.PaintRecord
import config.UserConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun dailyPicturesShowOnTheDayTheAppRuns() = runBlocking {
        val today = PaintResourceService.getDailyPathItems()!!
        assertEquals(1, today.size)
        // Today's daily picture converts to an item marked as new.
        assertTrue(PaintService.convertResource(today[0]).isNew())

        val groups = PaintResourceService.queryDailyItems(System.currentTimeMillis(), 5)!!
        assertTrue(groups.size >= 5)
        // Groups come newest date first.
        assertEquals(groups.sortedByDescending { it.date }, groups)
    }

    @Test
    fun feedLoadsMoreFromItsTimeCursor() = runBlocking {
        // an install older than two days: nothing is held back from the feed
        UserConfig.lastOpenTime.value = 1L
        // The cursor starts at now, so the first page holds the newest pictures.
        FeedCursorService.updateTimeCursor("recommend", System.currentTimeMillis())
        val first = PaintResourceService.queryResourceWithFeed("recommend")!!
        // The first query moved the cursor, so the same call now returns the next, older page.
        val more = PaintResourceService.queryResourceWithFeed("recommend")!!

        assertEquals(20, first.size)
        assertEquals(first.sortedByDescending { it.onlineTime }, first)
        assertTrue(more.isNotEmpty())
        assertTrue(more.all { it.onlineTime < first.last().onlineTime })
    }

    @Test
    fun recentlyOpenedAppHidesDataSourceTwoEvenAcrossYears() = runBlocking {
        val now = System.currentTimeMillis()
        UserConfig.lastOpenTime.value = now
        // The cursor is reset before each query because a query moves it.
        FeedCursorService.updateTimeCursor("holidays", now)
        assertFalse(PaintResourceService.queryResourceWithFeed("holidays")!!.any { it.dataSource == 2 })

        // a year ago: the same day of the year, but the gap is 365 days
        UserConfig.lastOpenTime.value = now - 365 * day
        FeedCursorService.updateTimeCursor("holidays", now)
        assertTrue(PaintResourceService.queryResourceWithFeed("holidays")!!.any { it.dataSource == 2 })
    }

    @Test
    fun categoryAndThemeQueries() = runBlocking {
        val pictures = PaintResourceService.queryResourceWithCategory("c_sunny")!!
        // c_sunny holds four pictures of both resType 1 and 2, newest online time first.
        assertEquals(4, pictures.size)
        assertEquals(pictures.sortedByDescending { it.onlineTime }, pictures)
        assertEquals(setOf(1, 2), pictures.map { it.resType }.toSet())

        val categories = CategoryService.queryCategoriesByTheme("artist").map { CategoryService.convertCategory(it) }
        assertEquals(setOf("c_sunny", "c_garden"), categories.map { it.id }.toSet())
        // The converted category keeps the theme it belongs to.
        assertEquals("artist", categories[0].belongTo)
    }

    @Test
    fun convertResourceMergesTheRecordIntoThePicture() = runBlocking {
        val pictures = PaintResourceService.queryResourceWithCategory("c_pets")!!
        val gemLocked = pictures.first { it.lockFlag == 2 }
        // The gem-locked picture gets a record marking it unlocked, with finishedCount 1 of
        // totalCount 4.
        updateLocalRecord(PaintRecord(gemLocked.itemId, isUnlocked = true, totalCount = 4, finishedCount = 1), null)
        val finished = pictures.first { it.lockFlag == 0 }
        updateLocalRecord(PaintRecord(finished.itemId, totalCount = 4, finishedCount = 4, finished = true), null)

        val item = PaintService.convertResource(gemLocked)
        assertEquals(gemLocked.url, item.url)
        assertFalse(item.isLockedWithGem)
        // The record overrides the picture's lock, and 1 of 4 gives the asserted 25 percent.
        assertEquals(25, item.finishPercentValue)

        val list = PaintService.convertResourceList(pictures, false)
        // The finished picture is left out of the converted list, which is therefore one item
        // shorter than the input.
        assertEquals(pictures.size - 1, list.size)
        assertTrue(list.none { it.itemId == finished.itemId })
    }
}
