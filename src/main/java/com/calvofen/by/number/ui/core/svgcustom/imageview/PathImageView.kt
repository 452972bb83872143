/*
 * Turns a tap into a picture element. Touch points are mapped into picture coordinates with
 * mapPointsToSvg, and the element lists are searched from the end, so the last matching element
 * wins. fillAt sets the brush to an element's colour before painting it.
 */
package com.calvofen.by.number.ui.core.svgcustom.imageview

import android.content.Context
import android.util.AttributeSet
import app.gesture.ScaleAttacher
import app.svg.commands.SvgCommands.PaintCommand
import app.svg.core.PaintResource
import paint.PaintMode
import paint.PaintView

/** The paint view of path pictures: a tap fills the region of the chosen colour under it. */
open class PathImageView(context: Context, attrs: AttributeSet?) : PaintView(context, attrs) {

    val commands: List<PaintCommand> get() = svg?.elements ?: emptyList()
    val zoom: ScaleAttacher get() = scaleAttacher
    /**
     * Throws NullPointerException while no picture is loaded, whereas commands gives an empty
     * list.
     */
    val resource: PaintResource get() = svg!!

    /** The topmost element under the view point. */
    override fun findTouchedPath(x: Float, y: Float): PaintCommand? {
        val p = mapPointsToSvg(floatArrayOf(x, y))
        return commands.lastOrNull { !it.hidden && it.contains(p[0], p[1]) }
    }

    /**
     * The unpainted element of the chosen colour under the view point, else the nearest one
     * within the click radius.
     */
    override fun findNearestPath(x: Float, y: Float): PaintCommand? {
        val p = mapPointsToSvg(floatArrayOf(x, y))
        val open = commands.filter { it.paintable && !it.painted && !it.isLocked }
        // An open element containing the point is returned before any distance is measured.
        open.lastOrNull { it.contains(p[0], p[1]) }?.let { return it }
        val radius = calculateClickMaxRadius().toFloat()
        // Example: with a radius of 20, open elements at distances 12 and 18 qualify and the one
        // at 12 is returned; none within 20 gives null.
        return open.map { it to it.distanceTo(p[0], p[1]) }
            .filter { it.second <= radius }
            .minByOrNull { it.second }?.first
    }

    /** Fills [command] in its colour, as a tap on it would. */
    fun fillAt(x: Float, y: Float, command: PaintCommand) {
        currentBrushColor = command.color
        paintWithBrush(x, y, command)
    }
}
