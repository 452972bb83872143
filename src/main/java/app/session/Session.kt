/*
 * Holds one process-wide flag, readable from Java as a static.
 */
package app.session

/** Whether a session is running (an activity of the app is started). */
object Session {
    @JvmStatic
    var started = false
}
