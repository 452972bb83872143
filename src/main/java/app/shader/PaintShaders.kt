/*
 * Builds repeating bitmap shaders for painting: either a two-color checkerboard drawn on a small
 * canvas or a drawable resource scaled to one tile. It also holds the color pairs that
 * ShaderPicker passes to the checkerboard.
 */
package app.shader

import app.ads2.AppContextHolder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader

object PaintShaders {
    val lightGray = Color.parseColor("#E6E3E6")
    val darkGray = Color.parseColor("#ADAAAD")
    val paleBlue = Color.parseColor("#CEDFFF")
    val blue = Color.parseColor("#63AAFF")
    val palePink = Color.parseColor("#FFEBFF")
    val pink = Color.parseColor("#FF81C5")
    val paleOrange = Color.parseColor("#FFE3CE")
    val orange = Color.parseColor("#FF7100")

    /**
     * Draws a two-by-two grid of size-pixel cells, with color1 on one diagonal and color2 on the
     * other, so REPEAT tiling forms a checkerboard; size 5 yields a 10×10 bitmap, and size must be
     * at least 1 for createBitmap.
     */
    fun createCheckerShader(color1: Int, color2: Int, size: Int): BitmapShader {
        val cellSize: Float = size.toFloat()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        paint.color = color1
        canvas.drawRect(0f, 0f, cellSize, cellSize, paint)
        canvas.drawRect(cellSize, cellSize, cellSize * 2, cellSize * 2, paint)
        paint.color = color2
        canvas.drawRect(cellSize, 0f, cellSize * 2, cellSize, paint)
        canvas.drawRect(0f, cellSize, cellSize, cellSize * 2, paint)
        return BitmapShader(
            bitmap,
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT,
        )
    }

    fun createResourceShader(type: Int, size: Int): Shader {
        val context = AppContextHolder.getContext()
        // type is used as a list index, so a value outside the list throws.
        val shaderType = ShaderTypes.shaderTypes[type]
        val source = BitmapFactory.decodeResource(context.resources, shaderType.resId)
        // Height keeps a 135:180 ratio to width; size 27 gives a 27×36 tile.
        val bitmap = Bitmap.createScaledBitmap(source, size, (size * 180f / 135f).toInt(), true)

        val tileMode = Shader.TileMode.REPEAT
        return BitmapShader(
            bitmap,
            tileMode,
            tileMode
        )
    }
}
