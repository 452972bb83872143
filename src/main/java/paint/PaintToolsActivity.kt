/*
 * Abstract base for the painting screen that declares what the painting tools need from it:
 * readiness, the tool button, spending from the wallet, event tracking and leaving the screen.
 */
package paint

import android.view.View
import androidx.databinding.ViewDataBinding
import actions.PaintAction
import base.BaseActivity
import base.BaseViewModel
import com.calvofen.by.number.ui.core.view.PropView
import model.ItemType

/** The host of the painting tools (hint, magic wand ...): the painting screen. */
abstract class PaintToolsActivity<B : ViewDataBinding> : BaseActivity<B, BaseViewModel>() {

    /** The picture is shown and can be painted. */
    abstract fun isReady(): Boolean

    /** The magic wand's button. */
    abstract fun getPropView(): PropView

    /** Spends one [kind] from the wallet and arms the tool; false when the wallet has none. */
    abstract fun canUse(propView: PropView, kind: ItemType): Boolean

    /**
     * Records a paint action; view may be null.
     */
    abstract fun trackEvent(action: PaintAction, view: View?)

    /** Leaves the painting screen. */
    abstract fun back(from: String)
}
