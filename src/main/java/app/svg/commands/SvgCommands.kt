/*
 * Models the paintable elements of a picture and answers hit tests on them. PathCommand tests a
 * point against its polygons with the even-odd crossing rule and measures distance to their edges.
 * RectCommand tests against its rectangle, and the base class falls back to distance from the
 * bounding box. The private helpers build each polygon element's Path and bounds once, at
 * construction. applyColor alone sets painted: an element counts as painted only when it is given
 * exactly its own colour.
 */
package app.svg.commands

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

/**
 * The elements of a picture document: every element is a [PaintCommand], a part of a region that
 * is filled with one colour of the palette. Path pictures hold [PathCommand]s (polygons), pixel
 * pictures [RectCommand]s (one cell each).
 */
object SvgCommands {

    /** Element bounds in document units. */
    class Box(left: Float, top: Float, right: Float, bottom: Float) : RectF(left, top, right, bottom) {
        /**
         * Returns a separate RectF, so callers can change it without moving the element's bounds.
         */
        fun toRectF(): RectF = RectF(this)
    }

    open class SvgCommand(@JvmField val key: String)

    abstract class PaintCommand(
        key: String,
        /** The colour number (palette entry) the element is painted with. */
        @JvmField val id: Int,
        @JvmField val regionId: Int,
        /** The colour the element is painted in once finished. */
        @JvmField val color: Int,
        @JvmField var path: Path,
        @JvmField val bounds: Box,
    ) : SvgCommand(key) {
        /**
         * Starts true and is set to true again whenever updatePath replaces the path.
         */
        var isDirty = true
        var hidden = false
        var enabled = true
        var isLocked = false
        var isSelectable = true

        /** The element was filled. */
        @JvmField
        var painted = false

        /** The element takes the colour now chosen in the palette. */
        var paintable = false

        /** The colour the element shows now; 0 while unpainted. */
        var appliedColor = 0

        val targetColor: Int get() = color

        fun updatePath(newPath: Path) {
            path = newPath
            isDirty = true
        }

        fun applyColor(value: Int) {
            appliedColor = value
            // Any other colour is stored but leaves painted false: with color 0xFF0000, applying
            // 0x00FF00 shows green but still counts as unpainted.
            painted = value == color
        }

        fun getCenter(): PointF = PointF(bounds.centerX(), bounds.centerY())

        /** Whether the document point lies on the element. */
        abstract fun contains(x: Float, y: Float): Boolean

        /** Distance from the document point to the element, 0 on it. */
        open fun distanceTo(x: Float, y: Float): Float {
            // The larger of the two outside gaps, or 0 inside the box: x 5 against a box from 10
            // to 20 gives dx 5.
            val dx = maxOf(bounds.left - x, 0f, x - bounds.right)
            val dy = maxOf(bounds.top - y, 0f, y - bounds.bottom)
            return kotlin.math.sqrt(dx * dx + dy * dy)
        }
    }

    /** Polygons given as x,y pairs; a point is inside by the even-odd rule. */
    class PathCommand(key: String, id: Int, regionId: Int, color: Int, val polygons: List<FloatArray>) :
        PaintCommand(key, id, regionId, color, toPath(polygons), boundsOf(polygons)) {
        override fun contains(x: Float, y: Float): Boolean {
            // The box test rejects most points before the polygon walk.
            if (!bounds.contains(x, y)) return false
            var inside = false
            // All polygons share one toggle, so a ring drawn inside another counts as a hole,
            // matching the even-odd fill of the path.
            for (p in polygons) {
                // j starts at the last vertex, so the first edge runs from the last point back to
                // the first and closes the polygon.
                var j = p.size - 2
                var i = 0
                while (i < p.size) {
                    val xi = p[i]; val yi = p[i + 1]; val xj = p[j]; val yj = p[j + 1]
                    // Toggles for each edge that a horizontal ray to the right of the point
                    // crosses; the first test also ensures yj minus yi is never zero in the
                    // division.
                    if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
                    j = i
                    i += 2
                }
            }
            return inside
        }

        override fun distanceTo(x: Float, y: Float): Float {
            // A point inside counts as distance zero; otherwise the nearest edge of any polygon
            // gives the result.
            if (contains(x, y)) return 0f
            var best = Float.MAX_VALUE
            for (p in polygons) {
                var j = p.size - 2
                var i = 0
                while (i < p.size) {
                    best = minOf(best, segmentDistance(x, y, p[j], p[j + 1], p[i], p[i + 1]))
                    j = i
                    i += 2
                }
            }
            return best
        }
    }

    class RectCommand(key: String, id: Int, regionId: Int, color: Int, @JvmField val rect: Box) :
        PaintCommand(key, id, regionId, color, Path().apply { addRect(RectF(rect), Path.Direction.CW) }, rect) {
        override fun contains(x: Float, y: Float): Boolean = rect.contains(x, y)
    }

    private fun segmentDistance(x: Float, y: Float, ax: Float, ay: Float, bx: Float, by: Float): Float {
        val dx = bx - ax; val dy = by - ay
        val len = dx * dx + dy * dy
        // t is the point's projection along the segment, clamped to its ends; a zero-length
        // segment measures to its single point. For a segment from 0,0 to 10,0 and the point 15,3,
        // t is 1 and the distance is the gap to 10,0, about 5.83.
        val t = if (len == 0f) 0f else (((x - ax) * dx + (y - ay) * dy) / len).coerceIn(0f, 1f)
        val px = ax + t * dx - x; val py = ay + t * dy - y
        return kotlin.math.sqrt(px * px + py * py)
    }

    private fun toPath(polygons: List<FloatArray>): Path {
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        for (p in polygons) {
            // A polygon without a full point is skipped; close joins the last vertex back to the
            // first.
            if (p.size < 2) continue
            path.moveTo(p[0], p[1])
            var i = 2
            while (i + 1 < p.size) {
                path.lineTo(p[i], p[i + 1])
                i += 2
            }
            path.close()
        }
        return path
    }

    private fun boundsOf(polygons: List<FloatArray>): Box {
        var l = Float.MAX_VALUE; var t = Float.MAX_VALUE; var r = -Float.MAX_VALUE; var b = -Float.MAX_VALUE
        for (p in polygons) {
            var i = 0
            while (i + 1 < p.size) {
                l = minOf(l, p[i]); r = maxOf(r, p[i]); t = minOf(t, p[i + 1]); b = maxOf(b, p[i + 1])
                i += 2
            }
        }
        // With no vertices, l stays above r, so an empty element gets an all-zero box instead of
        // infinite bounds.
        return if (l > r) Box(0f, 0f, 0f, 0f) else Box(l, t, r, b)
    }
}
