/*
 * Defines the callbacks through which PaintView reports painted paths, tapped paths, zoom changes
 * and touch-up positions to its owner. PaintView ignores the Boolean results.
 */
package paint

import app.svg.commands.SvgCommands.PaintCommand

interface PaintListener {
    fun onPaintEvent(x: Float, y: Float, svgPath: PaintCommand, mode: PaintMode): Boolean

    fun onPathClicked(svgPath: PaintCommand, x: Float, y: Float): Boolean

    fun onZoom(x: Float, y: Float, zoom: Float): Boolean

    fun onMove(x: Float, y: Float): Boolean
}
