/*
 * Carries a theme id and its category list for one theme row. The companion maps known theme ids
 * to title strings, and ThemeDelegate shows an empty title for any other id.
 */
package app.gallery

import com.calvofen.by.number.data.model.CategoryWorkResource
import oil.art.color.by.number.paint.free.game.pluzzle.R

data class ThemeItem(
    val themeId: String,
    val categories: List<CategoryWorkResource>,
) {

    override fun toString(): String = "Theme(themeId=$themeId, categories=$categories)"

    companion object {
        val titleResIds = mapOf(
            "artist" to R.string.theme_artist,
            "collection" to R.string.theme_collection,
            "free" to R.string.theme_free,
            "festival" to R.string.theme_festival,
            "chinese" to R.string.theme_chinese,
        )
    }
}
