/*
 * onSessionStart raises the stored count and posts two sticky events; onSessionEnd only clears
 * Session.started.
 */
package session

import app.session.Session
import org.greenrobot.eventbus.EventBus
import prefs.StringPreference

/** Counts the app's sessions (kept across runs) and posts their [SessionEvent]s. */
object SessionTracker {
    private val sessionCount = StringPreference("pref_session_count", 0)
    private var sessionsInProcess = 0

    @JvmStatic
    fun count(): Int = sessionCount.get()

    fun onSessionStart() {
        sessionCount.set(sessionCount.get() + 1)
        Session.started = true
        val bus = EventBus.getDefault()
        // EventBus keeps one sticky event per class, so late subscribers see only the START event
        // posted next.
        bus.postSticky(SessionEvent(if (sessionsInProcess++ == 0) SessionEvent.STATE_FIRST_START else SessionEvent.STATE_RESTART))
        bus.postSticky(SessionEvent(SessionEvent.STATE_START))
    }

    fun onSessionEnd() {
        Session.started = false
    }
}
