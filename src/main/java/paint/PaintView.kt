/*
 * Turns gestures on an SVG picture into coloring actions. The constructor wires ScaleAttacher's
 * touch, tap and zoom events to this view. A tap reports the touched path. A touch-up first
 * applies a one-time zoom-in, then acts by paintMode: a brush fill on the nearest path, a
 * magic-wand fill over all paths sharing the touched id, or subclass hooks. Painting updates the
 * path, redraws through svgLayerDrawable and notifies paintListener. Helper methods map view
 * coordinates back to SVG space by inverting the display matrix and then the fit matrix.
 */
package paint

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.database.StartupRunnable
import app.gesture.GestureListener
import app.gesture.ScaleAttacher
import app.gesture.TapListener
import logging.Logger
import app.svg.commands.SvgCommands.PaintCommand
import app.time.AppConfig
import touch.ViewListener
import kotlin.math.pow
import kotlin.math.sqrt

abstract class PaintView : SvgView, GestureListener, TapListener, ViewListener {
    @JvmField
    val scaleAttacher = ScaleAttacher(this)

    var currentBrushColor: Int = 0

    val currentPaths: ArrayList<PaintCommand> = arrayListOf()
    var lastPaths: ArrayList<PaintCommand> = arrayListOf()
    var paintListener: PaintListener? = null

    var paintMode = PaintMode.NORMAL

    private var initialZoomPending = true
    private var zoom = 1f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        super.setScaleType(ImageView.ScaleType.MATRIX)
        super.setLayerType(LAYER_TYPE_HARDWARE, null)

        // Medium zoom is checked against 25 before 25 is stored as maxZoom, so the min < medium <
        // max order is enforced against that fixed maximum.
        if (scaleAttacher.minZoom >= scaleAttacher.mediumZoom) {
            throw IllegalArgumentException(
                    "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
            )
        }
        if (scaleAttacher.mediumZoom >= 25f) {
            throw IllegalArgumentException(
                    "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
            )
        }
        scaleAttacher.maxZoom = 25f
        scaleAttacher.zoomListener = this
        scaleAttacher.touchListener = this
        scaleAttacher.tapListener = this
        // post defers the StartupRunnable to the UI thread queue, so it runs after construction
        // has finished.
        post(StartupRunnable(this, 3))
    }

    abstract fun findTouchedPath(x: Float, y: Float): PaintCommand?

    abstract fun findNearestPath(x: Float, y: Float): PaintCommand?

    open fun onPaintStart(x: Float, y: Float) {}

    open fun onPaintMove(x: Float, y: Float) {}

    override fun onTap(view: View, x: Float, y: Float) {
        val svgPath = findTouchedPath(x, y)
        if (svgPath != null) {
            paintListener?.onPathClicked(svgPath, x, y)
        }
    }

    override fun onTouchUp(view: View?, x: Float, y: Float) {
        // This runs once, only when initialMode is 0 and the touch lands inside the displayed
        // picture. For example, at scale 1.5 it zooms to 3 around the touch point. At scale 4 it
        // keeps the zoom but still clears the flag.
        if (svg!!.data.initialMode == 0 && initialZoomPending) {
            val displayRect = scaleAttacher.getDisplayRect()
            if (displayRect != null && displayRect.contains(x, y)) {
                initialZoomPending = false

                if (scaleAttacher.currentScale() < 3f) {
                    scaleAttacher.zoomTo(3f, x, y, true)
                }
            }
        }

        paintListener?.onMove(x, y)

        // This branches on the ordinal rather than the constant, so reordering PaintMode changes
        // which branch runs. Ordinal 0 and any value above 3 fall through to the brush.
        when (paintMode.ordinal) {
            1 -> onPaintStart(x, y)
            2 -> onPaintMove(x, y)
            3 -> {
                // Paints every unlocked, selectable path that shares the touched path's id
                findTouchedPath(x, y)?.let { svgPath ->
                    val allPaths = svg!!.data.pathsById[svgPath.id]!!
                    // Locked or unselectable paths are neither painted nor redrawn. Only the
                    // painted paths are passed to applyPaths.
                    val paths = allPaths.mapNotNull {
                        if (!it.isLocked && it.isSelectable) {
                            applyPaint(x, y, it, PaintMode.MAGIC_WAND)
                            it
                        } else null
                    }

                    svgLayerDrawable!!.applyPaths(paths)
                    invalidate()
                }
            }
            else -> paintWithBrush(x, y, findNearestPath(x, y))
        }
    }

    public override fun setScaleType(scaleType: ImageView.ScaleType) {
        scaleAttacher.setScaleType(scaleType)
    }

    /**
     * zoom is read from the attacher rather than taken from scaleFactor, so the listener and the
     * drawable receive the absolute scale. The layer type follows the drawable: software for a
     * PictureDrawable, hardware otherwise.
     */
    override fun onScaleChanged(scaleFactor: Float, x: Float, y: Float) {
        zoom = scaleAttacher.currentScale()
        paintListener?.onZoom(x, y, zoom)

        svgLayerDrawable?.let {
            if (it.updateScale(zoom)) {
                invalidate()
            }

            if (it.getCurrentDrawable() is PictureDrawable) {
                setLayerType(LAYER_TYPE_SOFTWARE, null)
            } else {
                setLayerType(LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    /**
     * Returns a copy, so a caller can modify it without moving the displayed image.
     */
    val drawMatrix: Matrix get() = Matrix(scaleAttacher.matrix)

    /**
     * Computed as the length of the x-axis of the inverse fit matrix, which also holds under
     * rotation. For example, a fit that scales by 2 with no skew gives MSCALE_X 0.5 and MSKEW_Y 0,
     * so the result is 0.5.
     */
    val scaleFromSvgToView: Float
        get() {
            val fitMatrix = svg!!.fitMatrix(pictureWidth, pictureHeight)
            val inverseFitMatrix = Matrix()
            fitMatrix.invert(inverseFitMatrix)
            val matrixValues = FloatArray(9)
            inverseFitMatrix.getValues(matrixValues)
            return sqrt(
                    matrixValues[Matrix.MSCALE_X].toDouble().pow(2.0) +
                            matrixValues[Matrix.MSKEW_Y].toDouble().pow(2.0)
            ).toFloat()
        }

    /**
     * The radius grows with the SVG scale and shrinks with zoom, with a floor of 5. For example,
     * base 30, scaleFromSvgToView 0.5 and zoom 3 give 30*0.5*3/3 = 15. At zoom 25 the value is
     * 1.8, which truncates to 1 and is raised to 5.
     */
    open fun calculateClickMaxRadius(): Int {
        val baseRadius = baseClickRadius * scaleFromSvgToView * 3
        val clickRadius = baseRadius / scaleAttacher.currentScale()
        var clickMaxRadius = clickRadius.toInt()
        if (clickMaxRadius < 5) {
            clickMaxRadius = 5
        }
        Logger.log("PaintImageView", "calculateClickMaxRadius:  clickMaxRadius = $clickMaxRadius")
        return clickMaxRadius
    }

    /**
     * Unlike paintWithBrush, this does not redraw. The magic-wand branch redraws all painted paths
     * afterwards through applyPaths and invalidate.
     */
    fun applyPaint(x: Float, y: Float, svgPath: PaintCommand, mode: PaintMode) {
        svgPath.updatePath(svgPath.path)
        svgPath.isDirty = false
        paintListener?.onPaintEvent(x, y, svgPath, mode)
    }

    fun paintWithBrush(x: Float, y: Float, svgPath: PaintCommand?) {
        // A touch with no nearest path does nothing, and the listener is not told.
        if (svgPath == null) return

        Integer.toHexString(currentBrushColor)
        svgPath.updatePath(svgPath.path)

        svgLayerDrawable?.let {
            it.paintPath(currentBrushColor, svgPath)
            invalidate()
        }

        paintListener?.onPaintEvent(x, y, svgPath, PaintMode.NORMAL)
    }

    /**
     * Expects a single x,y pair and returns it in a new two-element array.
     */
    fun mapPointsInverse(pts: FloatArray, m: Matrix): FloatArray {
        val res = FloatArray(2)
        val matrix = Matrix()
        m.invert(matrix)
        matrix.mapPoints(res, pts)
        return res
    }

    /**
     * The display (pan and zoom) is undone first, then the fit, so that view coordinates end up in
     * SVG coordinates.
     */
    fun mapPointsToSvg(pts: FloatArray): FloatArray {
        val mMatrix = Matrix()
        mMatrix.set(scaleAttacher.getDisplayMatrix())
        return mapPointsInverse(
                mapPointsInverse(pts, mMatrix),
                svg!!.fitMatrix(pictureWidth, pictureHeight)
        )
    }

    fun redrawPaths(list: List<PaintCommand>) {
        svgLayerDrawable!!.applyPaths(list)
        invalidate()
    }

    open fun setCenterPointF(centerPointF: PointF) {
        scaleAttacher.centerPoint = centerPointF
    }

    open fun setListener(paintListener: PaintListener) {
        this.paintListener = paintListener
    }

    companion object {
        /**
         * Computed once, when the companion object is first loaded.
         */
        val baseClickRadius = AppConfig.dpToPx(10)

        const val DEFAULT_MODE = 0
    }
}
