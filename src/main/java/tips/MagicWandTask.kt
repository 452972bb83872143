/*
 * Shows the magic wand's introduction as an AlertDialog that takes its turn in the popup queue. OK
 * calls the host's canUse with its prop view and the first tool, while Cancel only closes the
 * dialog. Any close, whether by a button or by back, reports to the queue's dismiss listener so
 * the next popup can follow.
 */
package tips

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.dialog.queue.DismissListener
import app.dialog.queue.PopupDialog
import model.ItemType
import oil.art.color.by.number.paint.free.game.pluzzle.R
import paint.PaintToolsActivity
import prefs.StringPreference

/** The magic wand's one-time introduction; it arms the wand when the user agrees. */
class MagicWandTask(private val host: PaintToolsActivity<*>, private val tools: List<ItemType>) : PopupDialog {
    private var dismissListener: DismissListener? = null
    private var dialog: AlertDialog? = null

    override fun show(activity: Activity?, fragmentManager: FragmentManager) {
        // When the queue passes no activity, the host is used instead. tools must not be empty,
        // since first() throws on an empty list.
        dialog = AlertDialog.Builder(activity ?: host)
            .setMessage(R.string.paint_guide_magic_wand)
            .setPositiveButton(android.R.string.ok) { _, _ -> host.canUse(host.getPropView(), tools.first()) }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { dismissListener?.onDismiss() }
            .show()
    }

    override fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    /**
     * Returns false until show has built the dialog.
     */
    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun getTag(): String = "MagicWandTask"

    companion object {
        @JvmField
        val magicWandFlag = StringPreference("pref_magic_wand_intro_shown", false)
    }
}
