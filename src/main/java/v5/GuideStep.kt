/*
 * Lists the six guide steps, each holding the string resource shown as its text. GuideManager
 * shows whatever steps it is given, in list order.
 */
package v5

import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The steps of the pixel screen's first-run guide, each with its text. */
enum class GuideStep(val textRes: Int) {
    SCALE(R.string.paint_guide_scale),
    CLICK_PAINT(R.string.paint_guide_click_paint),
    LONG_PAINT(R.string.paint_guide_long_paint),
    BOMB(R.string.paint_guide_bomb),
    BUCKET(R.string.paint_guide_bucket),
    MAGIC_WAND(R.string.paint_guide_magic_wand),
}
