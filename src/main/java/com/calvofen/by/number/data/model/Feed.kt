package com.calvofen.by.number.data.model

import app.ads2.AppContextHolder
import app.model.FeedTitles
import androidx.annotation.Keep
import java.io.Serializable

/**
 * A plain class, so equality is by identity: two Feed objects with equal fields are not equal.
 */
@Keep
class Feed(
    // id of the feed, also the key of its title resource
    val feedId: String,
    var index: Int,
    val fixed: Boolean = false,
    // optional icon resource of the feed
    val iconResId: Int? = null,
    // defaults to the creation time; not kept with the stored feed order
    @Transient var timeCursor: Long = System.currentTimeMillis()
) : Serializable {

    // get the title of the feed, empty when no title resource is mapped
    val title: String
        get() = FeedTitles.feedTitles[feedId]?.let {
            AppContextHolder.getContext().getString(it)
        }.orEmpty()


    /**
     * timeCursor is left out, so feeds differing only by cursor print alike.
     */
    override fun toString(): String {
        return "Feed(feedId='$feedId', index=$index, fixed=$fixed, iconResId=$iconResId)"
    }
}
