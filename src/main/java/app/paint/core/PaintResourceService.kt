/*
 * Reads painting resources from a Room database built once from a bundled asset, and shapes them
 * for day, category and feed views. Day queries turn the current time, or each item's onlineTime,
 * into a local-midnight timestamp, so items are bucketed by calendar day. Feed queries read a
 * per-feed time cursor from FeedCursorService, query from it, then move the cursor to the last
 * returned item, so repeated calls page forward. Day and category results are sorted newest first
 * by the nested comparators.
 */
package app.paint.core

import android.text.TextUtils
import androidx.room.Room
import app.ads2.AppContextHolder
import com.calvofen.by.number.data.local.ResourceDatabase
import com.calvofen.by.number.data.model.PaintItemResource
import config.UserConfig
import app.model.DailyItem
import java.util.Calendar
import java.util.Date

//图片资源的存取和获取
object PaintResourceService {

    /**
     * Built on first access. The double-checked lock on ResourceDatabase shares one instance with
     * any other code that sets ResourceDatabase.instance. The asset seeds the database only when
     * its file does not yet exist, and a version change without a migration recreates it.
     */
    val database: ResourceDatabase by lazy {
        val context = AppContextHolder.getContext()
        if (ResourceDatabase.instance == null) {
            synchronized(ResourceDatabase::class.java) {
                if (ResourceDatabase.instance == null) {
                    ResourceDatabase.instance = Room.databaseBuilder(context, ResourceDatabase::class.java, "paint_resource")
                        .createFromAsset("data.db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }
        ResourceDatabase.instance!!
    }

    suspend fun getDailyPathItems(): List<PaintItemResource>? {
        //获取当天的日期
        val nowMillis = System.currentTimeMillis()
        val todayZeroCalendar = Calendar.getInstance()
        todayZeroCalendar.time = Date(nowMillis)
        todayZeroCalendar[Calendar.HOUR_OF_DAY] = 0
        todayZeroCalendar[Calendar.MINUTE] = 0
        todayZeroCalendar[Calendar.SECOND] = 0
        todayZeroCalendar[Calendar.MILLISECOND] = 0

        val startTime = todayZeroCalendar.timeInMillis
        // The window covers the whole local day inclusively: midnight through midnight plus
        // 86,399,999 ms.
        val endTime = startTime + 24*60*60*1000 - 1

        return database.paintResourceDao().queryByTimeRange(startTime,endTime)
    }

    suspend fun queryDailyItems(endTime: Long,day:Int): List<DailyItem>? {

        // The window reaches back day whole days from endTime; day = 3 gives endTime minus
        // 259,200,000 ms.
        val startTime = endTime - day * 24 * 3600 * 1000L

        val queryResult = database.paintResourceDao().queryByTimeRange(startTime,endTime)

        // A null query result stays null; an empty one yields an empty list.
        return queryResult?.let {//根据日期分组查询得到的结果
            val groupMap = mutableMapOf<Long,MutableList<PaintItemResource>>()

            queryResult.forEach {
                //获取日期当天的零点时间戳
                val nowMillis = it.onlineTime
                val todayZeroCalendar = Calendar.getInstance()
                todayZeroCalendar.time = Date(nowMillis)
                todayZeroCalendar[Calendar.HOUR_OF_DAY] = 0
                todayZeroCalendar[Calendar.MINUTE] = 0
                todayZeroCalendar[Calendar.SECOND] = 0
                todayZeroCalendar[Calendar.MILLISECOND] = 0

                // Items online at 09:00 and at 21:30 on the same local day get this same key and
                // land in one group.
                val zeroTimeStamp = todayZeroCalendar.timeInMillis

                if (!groupMap.containsKey(zeroTimeStamp)) {
                    groupMap[zeroTimeStamp] = mutableListOf<PaintItemResource>()
                }

                groupMap[zeroTimeStamp]?.add(it)
            }

             // Each group becomes a DailyItem keyed by its midnight timestamp, with its items
             // converted by PaintService.convertResourceList, and the days are ordered newest
             // first.
             groupMap.map {
                 val transItem = PaintService.convertResourceList(it.value, true)
                 DailyItem(it.key,transItem)
             }.sortedWith(DescendingPathTimeComparator())

        }
    }

    suspend fun queryResourceWithCategory(category: String): List<PaintItemResource>? {

        val queryResult = database.paintResourceDao().queryByCategory(category)

        // Sorted newest first by onlineTime; null passes through.
        return queryResult?.sortedWith(DescendingResourceTimeComparator())
    }

    suspend fun queryResourceWithFeed(feedId: String): List<PaintItemResource>? {

        //获取feed的时间戳
        val feedTimeCursor = FeedCursorService.getFeedConfig().feeds.firstOrNull { it.feedId == feedId }?.timeCursor ?: System.currentTimeMillis()

        //根据feed的时间戳查询资源
        val queryResult = if (!TextUtils.equals(feedId,"recommend")) {
            // Any feedId other than "recommend" is queried by feed id from its cursor; "recommend"
            // has its own query.
            database.paintResourceDao().queryByFeed(feedId,feedTimeCursor)
        }else {
            database.paintResourceDao().queryRecommend(feedTimeCursor)
        }

        //更新当前的feed时间戳
        val resource = queryResult?.let { it.lastOrNull() }

        // The cursor moves to the last returned item's onlineTime, so the next call continues from
        // there; when nothing came back, null or empty, it is set to the current time.
        if (resource != null) {
            FeedCursorService.updateTimeCursor(feedId, resource.onlineTime)
        }else {
            FeedCursorService.updateTimeCursor(feedId,System.currentTimeMillis())
        }

        //根据用户行为过滤数据
        val lastOpenTime: Long = UserConfig.lastOpenTime.value
        val nowTime = System.currentTimeMillis()
        val lastOpenCalendar = Calendar.getInstance()
        lastOpenCalendar.timeInMillis = lastOpenTime
        val lastOpenDay = (lastOpenTime + lastOpenCalendar[Calendar.ZONE_OFFSET] + lastOpenCalendar[Calendar.DST_OFFSET]) / (24 * 3600 * 1000L)
        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = nowTime
        // Local days since the epoch, so the gap holds across a year's end. This counts calendar
        // days, not elapsed time: an open at 23:59 yesterday and now at 00:01
        // gives 1.
        val durationDays = (nowTime + nowCalendar[Calendar.ZONE_OFFSET] + nowCalendar[Calendar.DST_OFFSET]) / (24 * 3600 * 1000L) - lastOpenDay

        //两天之内过滤掉 dataSource 为 2 的数据
        if (durationDays >= 2) {
            // After two or more calendar days since the last open, everything is returned,
            // dataSource 2 included, and a null result passes through unchanged.
            return queryResult
        }

        if (queryResult == null) {
            return null
        }

        val resultList = mutableListOf<PaintItemResource>()

        queryResult.forEach{
            // Within less than two days, items whose dataSource is 2 are dropped, and the rest
            // keep their query order.
            if (it.dataSource != 2) {
                resultList.add(it)
            }
        }

        return resultList
    }

    //以下为排序
    class DescendingPathTimeComparator : Comparator<DailyItem> {

        override fun compare(first: DailyItem, second: DailyItem): Int {
            // The arguments are swapped so that larger dates sort first.
            return compareValues(second.date, first.date)
        }
    }

    //以时间戳降序，照片由新到旧
    class DescendingResourceTimeComparator : Comparator<PaintItemResource> {

        override fun compare(first: PaintItemResource, second: PaintItemResource): Int {
            // The same swap on onlineTime puts the newest resource first.
            return compareValues(second.onlineTime, first.onlineTime)
        }
    }
}
