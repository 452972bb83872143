/*
 * Looks up the tv_prop_number text view inside the given PropAnimationView on each call, serving
 * as a no-argument view supplier.
 */
package app.prop.lookup

import androidx.appcompat.widget.AppCompatTextView
import com.calvofen.by.number.ui.core.view.PropAnimationView
import oil.art.color.by.number.paint.free.game.pluzzle.R

class PropAnimationNumberLookup(private val view: PropAnimationView) : () -> AppCompatTextView {
    override fun invoke() = view.findViewById<AppCompatTextView>(R.id.tv_prop_number)
}
