/*
 * For one color, tracks its total and finished counts and the finished path ids.
 */
package app.model

data class PaintColorRecord(
    val color: Int,
    var totalCount: Int,
    var finishedCount: Int = 0,
    val finishedPathIds: ArrayList<String> = arrayListOf()
)
