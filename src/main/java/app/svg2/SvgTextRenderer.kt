/*
 * Holds the state for drawing text over a PaintResource: a Picture and drawable sized to the
 * document, a matrix, a nine-float buffer, and a black, centered, anti-aliased TextPaint. This
 * class does no drawing itself.
 */
package app.svg2

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.text.TextPaint
import app.svg.core.PaintResource

class SvgTextRenderer(val svg: PaintResource) {

    val picture = Picture()
    val drawable = PictureDrawable(picture)

    var width: Int = svg.documentWidth().toInt()
    var height: Int = svg.documentHeight().toInt()

    var matrix: Matrix = Matrix()
    /**
     * Nine floats match the 3x3 layout that Matrix.getValues fills.
     */
    var values: FloatArray = FloatArray(9)

    var paint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
}
