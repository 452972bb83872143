/*
 * Names the paint tools whose use is logged, each with its event name.
 */
package actions

/** The painting actions that are logged. */
enum class PaintAction(val eventName: String) {
    HINT("paint_hint_use"),
    MAGIC_WAND("paint_magic_wand_use"),
}
