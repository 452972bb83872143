package app.dialog.queue

import android.app.Activity
import androidx.fragment.app.FragmentManager

/**
 * Contract for centralized dialog queue management.
 * Implementations provide showing, a dismiss listener and a tag used as the queue key.
 */
interface PopupDialog {
    /**
     * The manager marks the entry as showing before calling this.
     */
    fun show(activity: Activity?, fragmentManager: FragmentManager)
    fun setDismissListener(listener: DismissListener?)
    fun isShowing(): Boolean
    fun getTag(): String
}
