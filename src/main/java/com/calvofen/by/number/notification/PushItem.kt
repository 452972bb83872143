/*
 * Holds one reminder's kind, texts and time; category and paintResource are mutable and null until
 * set.
 */
package com.calvofen.by.number.notification

import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem

/** One reminder: its kind, texts and time, and the category or picture it leads to. */
class PushItem(
    val type: String,
    val title: String,
    val content: String,
    val time: Long
) {
    var category: CategoryWorkResource? = null
    var paintResource: PaintWorkItem? = null
}
