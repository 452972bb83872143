/*
 * Shows the given guide steps one at a time in a single AlertDialog that takes its turn in the
 * popup queue. Each tap on Next advances index and swaps in the next message. After the last step
 * the dialog is dismissed, which notifies the queue's listener.
 */
package v5

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.dialog.queue.DismissListener
import app.dialog.queue.PopupDialog
import oil.art.color.by.number.paint.free.game.pluzzle.R
import prefs.StringPreference

/** The first-run guide: its steps one after the other, in one queued popup. */
class GuideManager(private val activity: Activity, private val steps: List<GuideStep>) : PopupDialog {
    private var dismissListener: DismissListener? = null
    private var dialog: AlertDialog? = null
    var index = 0
        private set

    override fun show(activity: Activity?, fragmentManager: FragmentManager) {
        // Resetting index makes a repeated show start at the first step. steps must not be empty,
        // because steps[0] is read here.
        index = 0
        dialog = AlertDialog.Builder(activity)
            .setMessage(steps[0].textRes)
            .setPositiveButton(R.string.paint_guide_next, null)
            .setOnDismissListener { dismissListener?.onDismiss() }
            .create()
        // The button exists only once the dialog is shown. Replacing its click listener keeps
        // AlertDialog from closing itself on every tap.
        dialog!!.setOnShowListener { d ->
            (d as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { next() }
        }
        dialog!!.show()
    }

    /** Shows the next step, or closes after the last. */
    fun next() {
        val d = dialog ?: return
        // With six steps, the sixth tap makes index 6, which dismisses the dialog.
        index++
        if (index >= steps.size) d.dismiss() else d.setMessage(activity.getString(steps[index].textRes))
    }

    override fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun getTag(): String = "GuideManager"

    companion object {
        val isShownFlag = StringPreference("pref_paint_pixel_guide_shown", false)
    }
}
