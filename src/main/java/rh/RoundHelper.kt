/*
 * Holds the shape state of a rounded view. refreshPath rebuilds clipPath and region from the
 * view's size, and drawMask erases everything in layerRect outside clipPath, then strokes its
 * edge. refreshPath must run after every size change, and the caller sets layerRect, since nothing
 * here does.
 */
package rh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

/**
 * Clips a view to a rounded rectangle ([shapeMode] 0, corner [radii]) or a circle ([shapeMode] 1),
 * with an optional stroke; [region] is the shape, where touches count.
 */
class RoundHelper {
    var strokeColor = Color.TRANSPARENT
    var strokeWidth = 0
    var shapeMode = 0
    /**
     * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect takes
     * them.
     */
    var radii = FloatArray(8)
    var checked = false
    var clipBackground = false
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    val layerRect = RectF()
    val clipPath = Path()
    val region = Region()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun initAttrs(context: Context, attrs: AttributeSet?) {}

    fun refreshPath(view: View) {
        val w = view.width
        val h = view.height
        clipPath.reset()
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        if (shapeMode == 1) {
            // Example: a 200 by 100 view gets a circle centred at (100, 50) with radius 50.
            clipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        }
        // Limited to the view's bounds, so hit tests cover only the visible shape.
        region.setPath(clipPath, Region(Rect(0, 0, w, h)))
    }

    fun drawMask(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        // DST_OUT clears the destination wherever the outside path is drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val outside = Path().apply {
            addRect(layerRect, Path.Direction.CW)
            op(clipPath, Path.Op.DIFFERENCE)
        }
        canvas.drawPath(outside, paint)
        paint.xfermode = null
        if (strokeWidth > 0) {
            paint.style = Paint.Style.STROKE
            // The stroke is centred on the edge, so doubling its width puts strokeWidth of it
            // inside the shape.
            paint.strokeWidth = strokeWidth * 2f
            paint.color = strokeColor
            canvas.drawPath(clipPath, paint)
        }
    }

    fun drawableStateChanged(view: View) {}
}
