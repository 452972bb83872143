/*
 * Each constant carries key, its name as lowercase text.
 */
package model

/** The wallet's items and the painting tools they pay for. */
enum class ItemType(val key: String) {
    GEM("gem"),
    HINT("hint"),
    BOMB("bomb"),
    BUCKET("bucket"),
    MAGIC_WAND("magic_wand"),
}
