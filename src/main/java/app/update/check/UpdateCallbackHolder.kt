/*
 * Null means no one is told; setting a listener replaces any earlier one.
 */
package app.update.check

/** The one listener that the update flow reports to (set by CheckForUpdateAction). */
object UpdateCallbackHolder {
    @JvmStatic
    var callback: UpdateStateListener? = null
}
