/*
 * PopupDialog calls this when it closes, so the queue can show its next entry.
 */
package app.dialog.queue

interface DismissListener {
    fun onDismiss()
}
