/*
 * Holds one parsed picture. parse reads the SVG into PaintCommand elements and settings, and the
 * constructor derives the grouped palette, the pixel size and the progress counters from them.
 * Elements are shared by reference, so colours applied to them elsewhere show up in createPicture
 * and in refreshProgress. fitMatrix is the single mapping from document units to a target area;
 * both recording here and the drawables use it.
 */
package app.svg.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.util.SparseArray
import android.util.Xml
import app.svg.commands.SvgCommands
import app.svg.commands.SvgCommands.PaintCommand
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

/** Background and outline data of a picture. */
class PaintResourceData(
    /** "none", "black" or "image" (the item's `finished` image under the regions). */
    @JvmField val background: String,
    @JvmField val strokeColor: Int,
) {
    /**
     * The background string is compared exactly, so "Black" or any unknown value counts as
     * neither.
     */
    fun hasBackgroundImage(): Boolean = background == "image"
    fun hasBlackBackground(): Boolean = background == "black"
}

/**
 * A paint-by-number picture: its regions (elements with a colour number), its palette, its
 * settings and its progress.
 *
 * File format (`paint.svg` in the picture's zip): a plain SVG whose root names the settings and
 * whose `path` (polygons: absolute or relative M/L/H/V/Z) or `rect` elements name their region and
 * colour number:
 * ```
 * <svg viewBox="0 0 W H" data-mode="1|2" data-render="0|1|2" data-initial-mode="0|1"
 *      data-background="none|black|image" data-stroke="#RRGGBB">
 *   <path id="a1" data-region="0" data-color="1" fill="#E96D71" d="M0 0 L10 0 L10 10 Z"/>
 *   <rect id="c1" data-region="3" data-color="2" fill="#63AAFF" x="0" y="0" width="1" height="1"/>
 * </svg>
 * ```
 * data-mode 1 is a path picture, 2 a pixel picture; elements of one colour number share one fill.
 */
class PaintResource(
    val documentId: String,
    private val docWidth: Float,
    private val docHeight: Float,
    val elements: List<PaintCommand>,
    @JvmField val paintData: PaintResourceData,
    renderType: Int,
    mode: Int,
    initialMode: Int,
) {
    class Settings(val renderType: Int, val mode: Int)
    class Data(val settings: Settings, val initialMode: Int, val pathsById: Map<Int, List<PaintCommand>>)
    class ResourceData(var resType: Int, var dataSource: Int)
    class Info(val resourceData: ResourceData)

    /**
     * Groups elements by colour number and keeps document order within each group, so the first
     * element of a group supplies that group's colour.
     */
    val data = Data(Settings(renderType, mode), initialMode, elements.groupBy { it.id })
    val info = Info(ResourceData(mode, 0))

    /** The document itself, under the names its callers use for its parts. */
    @JvmField
    val svg: PaintResource = this
    @JvmField
    val commands: PaintResource = this
    val state: PaintResource get() = this

    @JvmField
    val backgroundSource: String = documentId

    val bounds = RectF(0f, 0f, docWidth, docHeight)
    /**
     * A zero height falls back to 1 instead of dividing by zero.
     */
    val aspectRatio: Float = if (docHeight > 0) docWidth / docHeight else 1f

    /** Picture size in pixels: the document scaled to 1024 on its long side. */
    val width: Int
    val height: Int

    init {
        // The long side becomes 1024 pixels: a 300 by 200 document scales by about 3.41, to 1024
        // by 682. The floor of 1 in the divisor and in each side keeps an empty document at least
        // 1 by 1.
        val scale = 1024f / maxOf(docWidth, docHeight, 1f)
        width = maxOf(1, (docWidth * scale).toInt())
        height = maxOf(1, (docHeight * scale).toInt())
    }

    /** Elements by colour number: the palette. */
    val classifiedPaths: SparseArray<List<PaintCommand?>?> = SparseArray<List<PaintCommand?>?>().apply {
        // SparseArray keeps its keys sorted, so index 0 holds the lowest colour number.
        data.pathsById.keys.sorted().forEach { put(it, data.pathsById[it]) }
    }

    /**
     * Both counters start from the element list: the total is every element, and finished stays 0
     * until refreshProgress counts the painted ones.
     */
    @JvmField
    var totalCount = elements.size
    @JvmField
    var finishedCount = 0

    val mode: Int get() = data.settings.mode

    fun isEmpty(): Boolean = elements.isEmpty()
    fun isNightMode(): Boolean = paintData.hasBlackBackground()

    fun aspectRatio(): Float = aspectRatio
    fun bounds(): RectF = bounds
    fun documentWidth(): Float = docWidth
    fun documentHeight(): Float = docHeight

    /** The colour shown for a colour number. */
    fun colorOf(colorId: Int): Int = data.pathsById[colorId]?.firstOrNull()?.color ?: Color.TRANSPARENT

    /**
     * A linear search; when ids repeat, the first element in document order is returned.
     */
    fun findCommand(key: String): SvgCommands.SvgCommand? = elements.firstOrNull { it.key == key }

    /** Counts the painted elements again. */
    fun refreshProgress() {
        totalCount = elements.size
        finishedCount = elements.count { it.painted }
    }

    /** Maps the document into a w x h area, centred, keeping the aspect ratio. */
    fun fitMatrix(w: Int, h: Int): Matrix = getFitMatrix(w.toFloat(), h.toFloat())

    fun computeMatrix(w: Int, h: Int): Matrix = fitMatrix(w, h)

    fun getFitMatrix(w: Float, h: Float): Matrix {
        val m = Matrix()
        // CENTER keeps the aspect ratio: a 200 by 100 document fitted into 500 by 500 scales by
        // 2.5, becomes 500 by 250, and is shifted 125 down.
        m.setRectToRect(bounds, RectF(0f, 0f, w, h), Matrix.ScaleToFit.CENTER)
        return m
    }

    /** The unpainted picture (white regions and their outlines); [matrix] receives the fit. */
    fun renderToPicture(w: Int, h: Int, options: Any?, matrix: Matrix): Picture = record(w, h, matrix, false)

    /** The picture in the colours applied to its elements; [matrix] receives the fit. */
    fun createPicture(w: Int, h: Int, options: Any?, matrix: Matrix): Picture = record(w, h, matrix, true)

    private fun record(w: Int, h: Int, matrix: Matrix, applied: Boolean): Picture {
        // The fit is copied into the caller's matrix before drawing, so the caller gets the exact
        // transform used for the recording.
        matrix.set(fitMatrix(w, h))
        val picture = Picture()
        val canvas: Canvas = picture.beginRecording(w, h)
        canvas.concat(matrix)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        for (e in elements) {
            // An applied colour of 0 is treated as unpainted and drawn white, even in the applied
            // picture.
            fill.color = if (applied && e.appliedColor != 0) e.appliedColor else Color.WHITE
            canvas.drawPath(e.path, fill)
        }
        // Pixel pictures (mode 2) get no outline, so their cells meet without grid lines.
        if (data.settings.mode != 2) {
            canvas.drawPath(outline(), strokePaint())
        }
        picture.endRecording()
        return picture
    }

    fun strokePaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = paintData.strokeColor
        strokeWidth = maxOf(docWidth, docHeight) / 600f
    }

    /**
     * Built anew on every call by appending every element's path.
     */
    fun outline(): android.graphics.Path = android.graphics.Path().apply { elements.forEach { addPath(it.path) } }

    companion object {
        /** Reads a document in the format above. */
        fun parse(documentId: String, input: InputStream): PaintResource {
            val parser = Xml.newPullParser()
            // With namespace processing off, attributes such as data-mode are read by their plain
            // name, with a null namespace.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(input, null)
            var w = 0f; var h = 0f
            var mode = 1; var renderType = 0; var initialMode = 0
            var background = "none"; var stroke = Color.BLACK
            val elements = ArrayList<PaintCommand>()
            // Tags other than svg, path and rect are passed over and nesting is ignored, so
            // elements inside groups are still read.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                fun attr(name: String): String? = parser.getAttributeValue(null, name)
                when (parser.name) {
                    "svg" -> {
                        // viewBox is split on spaces or commas, and its third and fourth values
                        // give the size: "0 0 300 200" gives 300 by 200. Without a viewBox, width
                        // and height must be present, or !! throws.
                        val box = attr("viewBox")?.trim()?.split(Regex("[\\s,]+"))?.map { it.toFloat() }
                        w = box?.get(2) ?: attr("width")!!.toFloat()
                        h = box?.get(3) ?: attr("height")!!.toFloat()
                        mode = attr("data-mode")?.toInt() ?: 1
                        renderType = attr("data-render")?.toInt() ?: 0
                        initialMode = attr("data-initial-mode")?.toInt() ?: 0
                        background = attr("data-background") ?: "none"
                        // Color.parseColor accepts #RRGGBB and #AARRGGBB and throws on text it
                        // cannot read.
                        attr("data-stroke")?.let { stroke = Color.parseColor(it) }
                    }
                    "path", "rect" -> {
                        // Keys and regions default to the element's position: a fourth element
                        // without attributes gets key e3 and region 3.
                        val key = attr("id") ?: "e${elements.size}"
                        // data-color is required; an element without it throws instead of being
                        // skipped.
                        val colorId = attr("data-color")!!.toInt()
                        val region = attr("data-region")?.toInt() ?: elements.size
                        val fill = Color.parseColor(attr("fill") ?: "#000000")
                        elements += if (parser.name == "rect") {
                            val x = attr("x")?.toFloat() ?: 0f
                            val y = attr("y")?.toFloat() ?: 0f
                            SvgCommands.RectCommand(
                                key, colorId, region, fill,
                                SvgCommands.Box(x, y, x + attr("width")!!.toFloat(), y + attr("height")!!.toFloat())
                            )
                        } else {
                            // A missing d gives no polygons, so the element gets an empty path and
                            // all-zero bounds.
                            SvgCommands.PathCommand(key, colorId, region, fill, parsePolygons(attr("d") ?: ""))
                        }
                    }
                }
            }
            return PaintResource(
                documentId, w, h, elements, PaintResourceData(background, stroke),
                renderType, mode, initialMode
            )
        }

        /** Path data of straight segments only: M/L/H/V/Z, absolute or relative. */
        fun parsePolygons(d: String): List<FloatArray> {
            // Tokens are single command letters, or numbers with an optional sign, fraction and
            // exponent; commas and spaces only separate. "-5.5e2" is one token, and "1-2" gives 1
            // and -2.
            val tokens = Regex("[MmLlHhVvZz]|-?[0-9]*\\.?[0-9]+(?:[eE][-+]?[0-9]+)?").findAll(d).map { it.value }.toList()
            val polygons = ArrayList<FloatArray>()
            var current = ArrayList<Float>()
            var x = 0f; var y = 0f; var startX = 0f; var startY = 0f
            var cmd = 'M'
            var i = 0
            fun num(): Float = tokens[i++].toFloat()
            fun close() {
                // Fewer than three points do not make a polygon, so a run of two points is
                // dropped.
                if (current.size >= 6) polygons += current.toFloatArray()
                current = ArrayList()
            }
            while (i < tokens.size) {
                val t = tokens[i]
                if (t[0].isLetter()) {
                    cmd = t[0]; i++
                    if (cmd == 'Z' || cmd == 'z') {
                        // After Z the pen returns to the subpath start, so a following relative
                        // command measures from there.
                        close(); x = startX; y = startY
                        continue
                    }
                }
                // Curves and other unsupported commands are not drawn: their numbers are skipped
                // one token at a time and the pen stays where it is.
                when (cmd) {
                    'M', 'm' -> {
                        close()
                        if (cmd == 'm') { x += num(); y += num() } else { x = num(); y = num() }
                        startX = x; startY = y
                        // Extra pairs after a move are lines: "M0 0 10 0 10 10" gives a triangle.
                        cmd = if (cmd == 'm') 'l' else 'L'
                    }
                    'L' -> { x = num(); y = num() }
                    'l' -> { x += num(); y += num() }
                    'H' -> x = num()
                    'h' -> x += num()
                    'V' -> y = num()
                    'v' -> y += num()
                    else -> { i++; continue }
                }
                current.add(x); current.add(y)
            }
            // The last open run is kept as well, so a path without Z still becomes a closed,
            // filled polygon.
            close()
            return polygons
        }
    }
}
