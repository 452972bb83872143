/*
 * Looks up the iv_prop_icon image view inside the given PropAnimationView on each call, serving as
 * a no-argument view supplier.
 */
package app.prop.lookup

import androidx.appcompat.widget.AppCompatImageView
import com.calvofen.by.number.ui.core.view.PropAnimationView
import oil.art.color.by.number.paint.free.game.pluzzle.R

class PropAnimationIconLookup(private val view: PropAnimationView) : () -> AppCompatImageView {
    override fun invoke() = view.findViewById<AppCompatImageView>(R.id.iv_prop_icon)
}
