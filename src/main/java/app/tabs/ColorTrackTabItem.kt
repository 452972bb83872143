/*
 * Pairs a tab title with a picture resource id that may be null, compared as a value.
 */
package app.tabs

data class ColorTrackTabItem(
    val title: String,
    val pictureResId: Int?
)
