/*
 * Loads the feed configuration once from its preference, or from the defaults, and caches it.
 * Cursor updates edit that cached object, so they are lost when the process restarts.
 */
package app.paint.core

import app.model.DefaultFeeds
import com.calvofen.by.number.data.model.FeedData
import prefs.StringPreference

/**
 * The home feeds in their kept order, each with its time cursor (held in memory only): a feed's next
 * page holds the pictures that went online before its cursor.
 */
object FeedCursorService {
    val feedConfigKey = StringPreference("default", "key_feed_data", FeedData::class.java, null)

    private var feedConfig: FeedData? = null

    /** The kept feed order, or [DefaultFeeds] when none is kept. */
    fun getFeedConfig(): FeedData {
        return feedConfig ?: (feedConfigKey.value ?: DefaultFeeds.defaultData).also { feedConfig = it }
    }

    fun updateTimeCursor(feedId: String, timeCursor: Long) {
        // An unknown feedId is ignored.
        getFeedConfig().feeds.firstOrNull { it.feedId == feedId }?.timeCursor = timeCursor
    }
}
