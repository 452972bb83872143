/*
 * Holds one picture document and its render options for an image view. Setting a document stores
 * it and then asks for the drawable to be rebuilt.
 */
package app.svg.core

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that shows a picture document. */
open class SvgBaseView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    AppCompatImageView(context, attrs, defStyle) {

    var svg: PaintResource? = null

    /** Passed to the layer drawables; none are used yet. */
    var renderOptions: Any? = null

    /**
     * Does nothing here; subclasses override it to turn [svg] into what the view draws.
     */
    open fun updateDrawable() {}

    open fun setSVG(svg: PaintResource?) {
        this.svg = svg
        updateDrawable()
    }
}
