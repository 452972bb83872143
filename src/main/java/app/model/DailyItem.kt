/*
 * Pairs a Long date with the list of paint work items.
 */
package app.model

import com.calvofen.by.number.data.model.PaintWorkItem

data class DailyItem(
    val date: Long,
    val items: List<PaintWorkItem>
)
