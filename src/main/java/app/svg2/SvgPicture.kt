/*
 * Records a PaintResource's drawable elements into a Picture shown by a PictureDrawable. All
 * elements share one anti-aliased paint whose shader comes from ShaderPicker. Callers fill
 * elements and set matrix and size first, then call render, which records everything again each
 * time.
 */
package app.svg2

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import app.shader.ShaderPicker
import app.svg.core.PaintResource
import app.svg.commands.SvgCommands.PaintCommand
import app.svg.commands.SvgCommands.PathCommand

class SvgPicture(val svg: PaintResource) {

    val picture = Picture()
    val drawable = PictureDrawable(picture)

    var width: Int = svg.documentWidth().toInt()
    var height: Int = svg.documentHeight().toInt()

    var matrix: Matrix = Matrix()
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = ShaderPicker.createShader(svg)
    }
    var elements: ArrayList<PaintCommand> = ArrayList()

    fun render() {
        // The recording size comes from the document size truncated by toInt, so a width of 100.7
        // records as 100.
        val canvas: Canvas = picture.beginRecording(width, height)
        // The matrix is applied once, before any element is drawn, so it transforms every element.
        canvas.setMatrix(matrix)

        // Only elements that are not hidden and are enabled get recorded
        elements.forEach loop@ { element ->
            if (!element.hidden && element.enabled) {
                if (element is PathCommand) {
                    canvas.drawPath(element.path, paint)
                } else {
                    // Any element that is not a PathCommand is drawn as its filled or stroked
                    // bounding rectangle.
                    canvas.drawRect(element.bounds.toRectF(), paint)
                }
            }
        }
        picture.endRecording()
        // The drawable bounds follow the recorded picture size, so they change if width or height
        // changed before this render.
        drawable.setBounds(0, 0, picture.width, picture.height)
    }
}
