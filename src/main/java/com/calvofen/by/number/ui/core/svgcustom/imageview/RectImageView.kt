/*
 * Limits the tap search to the cell under the point. It returns the topmost cell there if that
 * cell is paintable, unpainted and unlocked, otherwise null, with no nearest-cell fallback.
 */
package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.content.Context
import android.util.AttributeSet
import app.svg.commands.SvgCommands.PaintCommand

/** The paint view of pixel pictures, whose elements are cells: a tap fills only the cell under it. */
class RectImageView(context: Context, attrs: AttributeSet?) : PathImageView(context, attrs) {
    override fun findNearestPath(x: Float, y: Float): PaintCommand? =
        findTouchedPath(x, y)?.takeIf { it.paintable && !it.painted && !it.isLocked }
}
