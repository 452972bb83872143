package app.dialog.queue

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import checks.ActivityChecks
import app.time.findActivity

object DialogManager {
    val dialogs = HashMap<String, DialogEntry>()
    var enabled = true

    /**
     * Try enqueue or show a dialog while enforcing single-display and priority rules.
     */
    fun enqueue(context: Context, entry: DialogEntry) = (findActivity(context) as? FragmentActivity)?.let { activity ->
        val manager = activity.supportFragmentManager
        // An entry is stored only if its key is new. A later entry with the same key is still
        // shown but is not stored.
        if (dialogs[entry.key] == null) {
            dialogs[entry.key] = entry
        }
        if (!enabled) {
            return@let false
        }
        val showingDialog = dialogs.values.firstOrNull { item ->
            item.showing || item.dialog.isShowing()
        }
        // Only an entry flagged as showing by this manager blocks a new dialog.
        if (showingDialog != null && showingDialog.showing) {
            return@let false
        }
        val priorityLevel = entry.priority
        val highPriorityDialog = findHighestPriority()
        let {
            val shouldShow =
                highPriorityDialog != null && priorityLevel >= highPriorityDialog.priority
            if (shouldShow && entry.eligible) {
                tryShow(activity = activity, fManager = manager, entry = entry)
            } else {
                false
            }
        }
    } == true

    /**
     * Execute showing for a dialog entry.
     */
    fun tryShow(activity: Activity, fManager: FragmentManager, entry: DialogEntry): Boolean {
        if (!enabled) {
            return false
        }
        if (!ActivityChecks.isAlive(activity)) {
            dialogs.remove(entry.key)
            return false
        }
        if (entry.showing) {
            return false
        }
        return try {
            // The flag is set before show so that reentrant calls for the same entry return false;
            // a show that throws clears it again and the entry leaves the queue, so the next one shows.
            entry.showing = true
            entry.dialog.setDismissListener(DismissCallback(entry, activity, fManager))
            entry.dialog.show(activity, fManager)
            true
        } catch (e: Exception) {
            entry.showing = false
            dialogs.remove(entry.key)
            false
        }
    }

    /**
     * Find the registered dialog entry with the highest priority.
     */
    fun findHighestPriority(): DialogEntry? {
        return dialogs.values.maxByOrNull { item ->
            item.priority
        }
    }

    class DismissCallback(
        private val entry: DialogEntry,
        private val activity: Activity,
        private val fManager: FragmentManager
    ) : DismissListener {
        override fun onDismiss() {
            entry.showing = false
            // The entry leaves the queue on dismiss, so findHighestPriority then picks among the
            // remaining entries.
            dialogs.remove(entry.key)
            if (entry.reopenOnDismiss && enabled) {
                val next = findHighestPriority() ?: return
                tryShow(activity = activity, fManager = fManager, entry = next)
            }
        }
    }
}
