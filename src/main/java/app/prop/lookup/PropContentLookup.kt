/*
 * Looks up the tv_content text view inside the given PropView on each call, serving as a
 * no-argument view supplier.
 */
package app.prop.lookup

import androidx.appcompat.widget.AppCompatTextView
import com.calvofen.by.number.ui.core.view.PropView
import oil.art.color.by.number.paint.free.game.pluzzle.R

class PropContentLookup(private val view: PropView) : () -> AppCompatTextView {
    override fun invoke() = view.findViewById<AppCompatTextView>(R.id.tv_content)
}
