/*
 * Holds the layer drawable for an SVG resource. setSVG stores the resource and its aspect ratio,
 * then calls updateDrawable. updateDrawable creates the drawable once, chosen by
 * settings.renderType, and copies its intrinsic size into pictureWidth and pictureHeight, which
 * PaintView uses to build its fit matrix.
 */
package paint

import android.content.Context
import android.util.AttributeSet
import app.svg.BaseSvgDrawable
import app.svg.EraserDrawable
import app.svg.OverlayDrawable
import app.svg.PictureCacheDrawable
import app.svg.core.PaintResource
import app.svg.core.SvgBaseView

open class SvgView : SvgBaseView {
    var svgLayerDrawable: BaseSvgDrawable? = null

    var pictureWidth: Int = 0
    var pictureHeight: Int = 0
    /**
     * Stays -1 until setSVG assigns the resource's ratio.
     */
    var aspectRatio = -1f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    )

    override fun updateDrawable() {
        val svg = svg ?: return

        // Once created, the drawable is kept on later calls, and only the size fields are
        // refreshed.
        if (svgLayerDrawable == null) {
            // renderType 1 selects the picture cache, 2 selects the eraser, and any other value
            // selects the overlay.
            svgLayerDrawable = when (svg.data.settings.renderType) {
                1 -> {
                    PictureCacheDrawable(context, svg, renderOptions)
                }
                2 -> {
                    EraserDrawable(context, svg, renderOptions)
                }
                else -> {
                    OverlayDrawable(context, svg, renderOptions)
                }
            }

            setImageDrawable(svgLayerDrawable)
        }

        pictureWidth = svgLayerDrawable!!.intrinsicWidth
        pictureHeight = svgLayerDrawable!!.intrinsicHeight
    }

    /**
     * Set the SVG as content of this view.
     *
     * @param svg the SVG
     */
    override fun setSVG(svg: PaintResource?) {
        // A null resource is rejected before any field changes.
        if (svg == null) {
            throw IllegalArgumentException("Null value passed to setSVG()")
        }

        this.svg = svg
        this.aspectRatio = svg.aspectRatio()
        updateDrawable()
    }
}
