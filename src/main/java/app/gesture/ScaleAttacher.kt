/*
 * Gives an ImageView pinch zoom, panning and double-tap zoom by composing two matrices. baseMatrix
 * fits the drawable, centred in the padded area, and suppMatrix holds the user's zoom and pan on
 * top. Their product becomes the image matrix, which shows only when the view's scale type is
 * MATRIX. Every touch first runs update, then feeds both detectors. Each gesture edits suppMatrix
 * and ends in apply, which clamps the picture before showing it. Scale is read from suppMatrix
 * alone, so 1 means fitted.
 */
package app.gesture

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import touch.ViewListener
import kotlin.math.sqrt

/**
 * Pinch, pan and double tap on an ImageView through its image matrix: the drawable is fitted to
 * the view (base matrix) and then zoomed and moved (zoom matrix). A single tap goes to
 * [tapListener] and [touchListener] with its view position.
 */
class ScaleAttacher(private val imageView: ImageView) : View.OnTouchListener {
    /**
     * These limits are suppMatrix scales relative to the fitted picture, and every zoom is clamped
     * to the range minZoom to maxZoom.
     */
    var minZoom = 1f
    var mediumZoom = 3f
    var maxZoom = 25f

    var zoomListener: GestureListener? = null
    var touchListener: ViewListener? = null
    var tapListener: TapListener? = null

    @JvmField var pivotX = 0
    @JvmField var pivotY = 0
    @JvmField var focusX = 0
    @JvmField var focusY = 0

    var centerPoint: PointF? = null

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    /**
     * getDisplayMatrix returns this same object each time, so a caller that keeps it sees later
     * changes.
     */
    private val drawMatrix = Matrix()
    /**
     * -1 makes the first update with a real size always fit. These three fields record what the
     * base matrix was built for.
     */
    private var fittedWidth = -1
    private var fittedHeight = -1
    private var fittedDrawable: Any? = null

    private val scaleDetector = ScaleGestureDetector(imageView.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = detector.scaleFactor
            if (factor.isNaN() || factor.isInfinite()) return false
            // Example: at scale 2 with factor 1.5 the target is 3, while at 20 the result of 30 is
            // clamped to 25.
            val target = (currentScale() * factor).coerceIn(minZoom, maxZoom)
            zoomTo(target, detector.focusX, detector.focusY, false)
            return true
        }
    })

    private val gestureDetector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleDetector.isInProgress) return false
            // Scroll distances are the old position minus the new one, so they are negated to move
            // the picture with the finger.
            suppMatrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val target = if (currentScale() < mediumZoom) mediumZoom else minZoom
            zoomTo(target, e.x, e.y, true)
            return true
        }

        // This fires only after the double-tap timeout, so a double tap never also sends a single
        // tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            tapListener?.onTap(imageView, e.x, e.y)
            touchListener?.onTouchUp(imageView, e.x, e.y)
            return true
        }
    })

    init {
        imageView.setOnTouchListener(this)
        imageView.viewTreeObserver.addOnGlobalLayoutListener { update() }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        update()
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    /** Fits the drawable to the view again when either changed size. */
    fun update() {
        val d = imageView.drawable ?: return
        val w = imageView.width - imageView.paddingLeft - imageView.paddingRight
        val h = imageView.height - imageView.paddingTop - imageView.paddingBottom
        if (w <= 0 || h <= 0) return
        // The same drawable object at the same size needs no refit, which also keeps the user's
        // zoom.
        if (w == fittedWidth && h == fittedHeight && d === fittedDrawable) return
        fittedWidth = w; fittedHeight = h; fittedDrawable = d
        // Example: a 1000x500 drawable in an 800x800 area scales by 0.8 to 800x400, centred 200
        // pixels down.
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, w.toFloat(), h.toFloat()), Matrix.ScaleToFit.CENTER
        )
        // A new fit drops the user's zoom and pan, which were relative to the old base.
        suppMatrix.reset()
        apply()
    }

    val matrix: Matrix get() = getDisplayMatrix()

    val scale: Float get() = currentScale()

    fun getDisplayMatrix(): Matrix {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        return drawMatrix
    }

    fun getDisplayRect(): RectF? {
        // update may refit and call apply, which calls back here. The fitted values are stored
        // before that call, so the inner update returns at once.
        update()
        val d = imageView.drawable ?: return null
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        getDisplayMatrix().mapRect(rect)
        return rect
    }

    fun currentScale(): Float {
        val v = FloatArray(9)
        suppMatrix.getValues(v)
        return sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y])
    }

    /** Zooms to [scale] keeping the view point (x, y) in place. */
    fun zoomTo(scale: Float, x: Float, y: Float, animate: Boolean) {
        update()
        // Clamped here too, because callers may pass any value. The factor is relative, so going
        // from 2 to 3 posts 1.5 about (x, y), which keeps that point still.
        val target = scale.coerceIn(minZoom, maxZoom)
        val factor = target / currentScale()
        suppMatrix.postScale(factor, factor, x, y)
        apply()
        zoomListener?.onScaleChanged(factor, x, y)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        // Only the matrix type zooms; the fit is always centred.
    }

    /** Keeps the picture on screen, then shows it. */
    private fun apply() {
        val rect = getDisplayRect() ?: return
        val w = fittedWidth.toFloat(); val h = fittedHeight.toFloat()
        var dx = 0f; var dy = 0f
        // Per axis, a picture no wider than the area is centred, and a wider one is pulled in only
        // when an edge leaves a gap. Example: with an area 800 wide and a picture 1600 wide whose
        // left is at 100, dx is -100.
        if (rect.width() <= w) dx = (w - rect.width()) / 2 - rect.left
        else if (rect.left > 0) dx = -rect.left
        else if (rect.right < w) dx = w - rect.right
        if (rect.height() <= h) dy = (h - rect.height()) / 2 - rect.top
        else if (rect.top > 0) dy = -rect.top
        else if (rect.bottom < h) dy = h - rect.bottom
        suppMatrix.postTranslate(dx, dy)
        imageView.imageMatrix = getDisplayMatrix()
    }
}
