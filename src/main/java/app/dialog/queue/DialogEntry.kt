/*
 * Holds one queued PopupDialog with its key, showing state, priority and reopen flag.
 */
package app.dialog.queue

class DialogEntry(val dialog: PopupDialog) {
    val key: String = dialog.getTag()
    var showing = false
    var priority: Int = 3
    var eligible: Boolean = true
    var reopenOnDismiss: Boolean = true
}
