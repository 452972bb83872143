/*
 * setType stores the type as the view's tag and shows its text, so a lookup by tag finds the
 * bubble of that type.
 */
package app.prop.lookup

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** A guide bubble; it carries its [Type] as its tag so the screen can find it. */
class GuideBubbleView(context: Context) : AppCompatTextView(context) {
    enum class Type(val textRes: Int) { BUBBLE_TAPCOLOR(R.string.paint_guide_tap_color) }

    fun setType(type: Type) {
        tag = type
        setText(type.textRes)
    }
}
