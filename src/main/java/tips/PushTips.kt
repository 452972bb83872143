/*
 * Holds three fixed tips in a set order, each a title string resource with an optional content
 * resource; the third tip has no content.
 */
package tips

import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The tips a reminder shows when no category comes online today. */
object PushTips {
    class Tip(val titleRes: Int, val contentRes: Int?)

    val tips = listOf(
        Tip(R.string.push_tip_title_1, R.string.push_tip_content_1),
        Tip(R.string.push_tip_title_2, R.string.push_tip_content_2),
        Tip(R.string.push_tip_title_3, null),
    )
}
