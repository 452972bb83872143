/*
 * Supplies one fixed FeedData, built once when the object is first used, that lists thirteen named
 * feeds numbered 0 to 12.
 */
package app.model

import com.calvofen.by.number.data.model.Feed
import com.calvofen.by.number.data.model.FeedData

object DefaultFeeds {
    val defaultData = FeedData(
        1,
        listOf(
            Feed("recommend", 0,true),
            Feed("scenery", 1),
            Feed("flowers", 2),
            Feed("animals", 3),
            Feed("people", 4),
            Feed("buildings", 5),
            Feed("transportation", 6),
            Feed("food", 7),
            Feed("simple", 8),
            Feed("fantasy", 9),
            Feed("holidays", 10),
            Feed("birds", 11),
            Feed("butterflies", 12)
        )
    )
}
