/*
 * Suspending queries over the catalogue's paint resources: all of them, a UTC time range, a feed
 * before a time cursor, recommendations, a category key, or one item by id.
 */
package app.data.resource

import com.calvofen.by.number.data.model.PaintItemResource

/** Access to the catalogue's `resources`; implemented by ResourceDaoImpl. */
interface ResourceDao {
    suspend fun getAll(): List<PaintItemResource>

    suspend fun queryByTimeRange(startUtc: Long, endUtc: Long): List<PaintItemResource>

    suspend fun queryByFeed(query: String, beforeUtc: Long): List<PaintItemResource>

    suspend fun findByItemId(itemId: String?): PaintItemResource?

    suspend fun queryRecommend(beforeUtc: Long): List<PaintItemResource>

    suspend fun queryByCategory(searchKey: String?): List<PaintItemResource>
}
