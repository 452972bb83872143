/*
 * Pairs a version number with an ordered list of Feed entries.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep

@Keep
data class FeedData(
    val version: Int,
    val feeds: List<Feed>
)
