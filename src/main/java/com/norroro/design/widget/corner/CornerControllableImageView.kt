/*
 * Clips the image's drawing to a rounded rectangle, rebuilt from the current size and radii on
 * every draw.
 */
package com.norroro.design.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView clipped to rounded corners; [radii] holds x/y radii for each of the four corners. */
class CornerControllableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Order follows Path.addRoundRect: x then y for top-left, top-right, bottom-right and
     * bottom-left; the default is 12dp each, which is 24px at density 2.
     */
    var radii = FloatArray(8) { 12f * resources.displayMetrics.density }
        set(value) {
            // Assigning a new array redraws the view; changing its elements in place does not
            // trigger a redraw.
            field = value
            invalidate()
        }

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
