/*
 * Shows a one-button alert as a PopupDialog, so it can be queued with other popups and report when
 * it closes. show prefers the activity passed in over the constructor's. A listener set after the
 * dialog closes is never called, and isShowing stays false until show has run.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.dialog.queue.DismissListener
import app.dialog.queue.PopupDialog
import oil.art.color.by.number.paint.free.game.pluzzle.R
import prefs.StringPreference

/** The finish screen's one-time tip: download, share and paint again are below the picture. */
class FinishTipDialog(private val activity: Activity) : PopupDialog {
    private var dismissListener: DismissListener? = null
    private var dialog: AlertDialog? = null

    override fun show(activity: Activity?, fragmentManager: FragmentManager) {
        dialog = AlertDialog.Builder(activity ?: this.activity)
            .setMessage(R.string.paint_finish_tip)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { dismissListener?.onDismiss() }
            .show()
    }

    override fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun getTag(): String = "FinishTipDialog"

    companion object {
        val disabled = StringPreference("pref_finish_tip_disabled", false)
        val shown = StringPreference("pref_finish_tip_shown", false)
    }
}
