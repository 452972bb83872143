/*
 * Positions and fades one particle from its elapsed time: update moves it out along its angle, and
 * draw paints it.
 */
package d6

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** One particle flying out from the tap at [angle], [distance] px by the end of [duration] ms. */
class EffectParticle(
    private val angle: Double,
    private val distance: Float,
    private val duration: Int,
    private val radius: Float,
    private val bitmap: Bitmap?,
) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scale = 1f
    private var x = 0f
    private var y = 0f
    private var alpha = 255

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun update(originX: Float, originY: Float, elapsed: Long) {
        // Progress runs from 0 to 1: with a duration of 400, an elapsed 100 gives 0.25, and
        // anything past 400 stays 1.
        val t = (elapsed.toFloat() / duration).coerceIn(0f, 1f)
        x = originX + (Math.cos(angle) * distance * t * scale).toFloat()
        y = originY + (Math.sin(angle) * distance * t * scale).toFloat()
        // Fades linearly: t 0.25 gives alpha 191, and t 1 gives 0.
        alpha = (255 * (1 - t)).toInt()
    }

    fun draw(canvas: Canvas, color: Int) {
        paint.color = color
        paint.alpha = alpha
        // A bitmap is centred at its own size, ignoring scale; a dot's radius is scaled.
        if (bitmap != null) canvas.drawBitmap(bitmap, x - bitmap.width / 2f, y - bitmap.height / 2f, paint)
        else canvas.drawCircle(x, y, radius * scale, paint)
    }
}
