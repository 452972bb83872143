/*
 * A single, lazily made repository that reads the feed list from one JSON preference, falls back
 * to DefaultFeeds, and rewrites the list when the order changes.
 */
package repository

import app.model.DefaultFeeds
import com.calvofen.by.number.data.model.Feed
import com.calvofen.by.number.data.model.FeedData
import prefs.StringPreference

/**
 * The library's feed list in its stored order; DefaultFeeds until an order is saved.
 */
class FeedRepository private constructor() {
    private val feedDataKey = StringPreference("default", "key_feed_data", FeedData::class.java, null)

    fun getFeeds(): List<Feed> = (feedDataKey.value ?: DefaultFeeds.defaultData).feeds

    /**
     * Stores the movable feeds in the given order. Fixed feeds keep their index; the movable ones
     * take the remaining indexes in order.
     */
    fun saveOrder(ordered: List<Feed>) {
        val all = getFeeds()
        val fixed = all.filter { it.fixed }
        // Example: indexes 0 to 4 with fixed feeds at 0 and 3 give free indexes 1, 2 and 4, so
        // ordered feeds C, A, B become 1, 2 and 4.
        val freeIndexes = all.map { it.index }.sorted().filter { index -> fixed.none { it.index == index } }
        // ordered must hold no more feeds than there are free indexes, or this throws; its feeds
        // are changed in place.
        ordered.forEachIndexed { position, feed -> feed.index = freeIndexes[position] }
        val version = (feedDataKey.value ?: DefaultFeeds.defaultData).version
        feedDataKey.value = FeedData(version, (fixed + ordered).sortedBy { it.index })
    }

    companion object {
        private val instance by lazy { FeedRepository() }

        @JvmStatic
        fun get(): FeedRepository = instance
    }
}
