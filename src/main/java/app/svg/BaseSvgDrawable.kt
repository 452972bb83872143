/*
 * Renders a PaintResource as a Drawable in three ways that share drawContent: straight onto the
 * target canvas, recorded into a Picture, or drawn into a bitmap. applyPaths and paintPath set
 * each element's applied colour and then call contentChanged. The cached subclasses drop their
 * cache in contentChanged and draw again on the next getCurrentDrawable. updateScale asks for a
 * redraw only when the zoom crosses 2x, the point at which colour numbers appear.
 */
package app.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import app.shader.ShaderPicker
import app.svg.commands.SvgCommands.PaintCommand
import app.svg.core.PaintResource

/**
 * Draws a picture document: painted elements in their colour, the elements of the chosen colour
 * in the region pattern ([ShaderPicker]), the others white with their colour number, and the
 * outlines. Its size is the document's picture size.
 */
abstract class BaseSvgDrawable(val context: Context, val svg: PaintResource, val renderOptions: Any?) : Drawable() {
    protected val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The pattern shader is created once, when the drawable is built.
     */
    protected val patternPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = ShaderPicker.createShader(svg) }
    /**
     * A new Paint from the document, with its outline colour and a stroke width scaled to the
     * document size.
     */
    protected val strokePaint = svg.strokePaint()
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
    }
    protected var scale = 1f
    /**
     * Built once from all element paths; every draw strokes this same outline.
     */
    private val outline = svg.outline()

    override fun getIntrinsicWidth(): Int = svg.width
    override fun getIntrinsicHeight(): Int = svg.height

    /** Paints the elements in their own colour. */
    open fun applyPaths(paths: List<PaintCommand>) {
        paths.forEach { it.applyColor(it.targetColor) }
        contentChanged()
    }

    fun paintPath(color: Int, command: PaintCommand) {
        command.applyColor(color)
        contentChanged()
    }

    /** Returns true when the new zoom needs a redraw (the numbers show from 2x). */
    open fun updateScale(scale: Float): Boolean {
        // True only when the zoom crosses 2x: going from 1.5 to 3 redraws, going from 3 to 4 does
        // not.
        val changed = (scale >= 2f) != (this.scale >= 2f)
        this.scale = scale
        if (changed) contentChanged()
        return changed
    }

    /** The drawable that holds what is shown. */
    abstract fun getCurrentDrawable(): Drawable

    /** The document content changed (colours or the chosen colour). */
    open fun contentChanged() {
        invalidateSelf()
    }

    protected fun drawContent(canvas: Canvas) {
        canvas.save()
        // Scales document units to the drawable's pixel size; for example, a 200 by 100 document
        // maps onto 1024 by 512.
        canvas.concat(svg.fitMatrix(svg.width, svg.height))
        if (svg.paintData.hasBlackBackground()) canvas.drawColor(Color.BLACK)
        for (e in svg.elements) {
            // Hidden or disabled elements are skipped entirely; they are not drawn white.
            if (e.hidden || !e.enabled) continue
            // Painted is checked before paintable, so a finished element of the chosen colour
            // shows its own colour instead of the pattern.
            when {
                e.painted -> {
                    fillPaint.color = e.appliedColor
                    canvas.drawPath(e.path, fillPaint)
                }
                e.paintable -> canvas.drawPath(e.path, patternPaint)
                else -> {
                    // Elements that are neither painted nor of the chosen colour are filled plain
                    // white.
                    fillPaint.color = Color.WHITE
                    canvas.drawPath(e.path, fillPaint)
                }
            }
        }
        // The outline is drawn over all fills, so region borders stay visible.
        canvas.drawPath(outline, strokePaint)
        // Mode 2 (pixel pictures) always shows numbers; other modes show them only from 2x zoom.
        if (scale >= 2f || svg.data.settings.mode == 2) {
            for (e in svg.elements) {
                // Unlike the fill pass, this pass checks only hidden, so a disabled unpainted
                // element still gets its number.
                if (e.painted || e.hidden) continue
                // Text size is half of the shorter side: a 40 by 10 element gets size 5, and an
                // element with a zero side gets no number.
                val size = minOf(e.bounds.width(), e.bounds.height()) / 2
                if (size <= 0f) continue
                textPaint.textSize = size
                // Lowering the baseline by a third of the text size places the digits roughly
                // centred vertically on the element.
                canvas.drawText(e.id.toString(), e.bounds.centerX(), e.bounds.centerY() + size / 3, textPaint)
            }
        }
        canvas.restore()
    }

    /**
     * Alpha and colour filters have no effect on this drawable.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** Render type 0 and others: draws the document straight onto the canvas. */
class OverlayDrawable(context: Context, svg: PaintResource, renderOptions: Any?) : BaseSvgDrawable(context, svg, renderOptions) {
    override fun getCurrentDrawable(): Drawable = this
    override fun draw(canvas: Canvas) = drawContent(canvas)
}

/** Render type 1: keeps the document recorded in a Picture, recorded again when it changes. */
class PictureCacheDrawable(context: Context, svg: PaintResource, renderOptions: Any?) : BaseSvgDrawable(context, svg, renderOptions) {
    private var picture: Picture? = null
    private var drawable: PictureDrawable? = null

    override fun getCurrentDrawable(): Drawable {
        // The picture is recorded at picture size on first use after a change, then reused for
        // every draw.
        val p = picture ?: Picture().also {
            drawContent(it.beginRecording(svg.width, svg.height))
            it.endRecording()
            picture = it
        }
        // The wrapper is reused only while it wraps the current picture; after contentChanged both
        // are rebuilt together.
        return drawable?.takeIf { picture === p } ?: PictureDrawable(p).also {
            it.setBounds(0, 0, svg.width, svg.height)
            drawable = it
        }
    }

    override fun contentChanged() {
        picture = null
        drawable = null
        super.contentChanged()
    }

    override fun draw(canvas: Canvas) = getCurrentDrawable().draw(canvas)
}

/** Render type 2: keeps the document drawn in a bitmap, drawn again when it changes. */
class EraserDrawable(context: Context, svg: PaintResource, renderOptions: Any?) : BaseSvgDrawable(context, svg, renderOptions) {
    /**
     * One ARGB bitmap per drawable at 4 bytes a pixel: a 1024 by 768 picture takes about 3 MB.
     */
    private val bitmap: Bitmap = Bitmap.createBitmap(svg.width, svg.height, Bitmap.Config.ARGB_8888)
    private val drawable = BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, svg.width, svg.height) }
    private var dirty = true

    override fun getCurrentDrawable(): Drawable {
        if (dirty) {
            // The bitmap is cleared first so transparent areas do not keep old content under the
            // new drawing.
            bitmap.eraseColor(Color.TRANSPARENT)
            drawContent(Canvas(bitmap))
            dirty = false
        }
        return drawable
    }

    override fun contentChanged() {
        dirty = true
        super.contentChanged()
    }

    override fun draw(canvas: Canvas) = getCurrentDrawable().draw(canvas)
}
