/*
 * A plain DialogFragment whose config stays null until a caller sets it.
 */
package dialog

import androidx.fragment.app.DialogFragment

/** A dialog fragment showing one DialogConfig. */
class DialogFragmentHost : DialogFragment() {
    @JvmField
    var config: DialogConfig? = null
}
