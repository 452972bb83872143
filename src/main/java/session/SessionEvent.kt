/*
 * Carries a session state code; type returns the same value under another name.
 */
package session

/**
 * Posted sticky by [SessionTracker]: [STATE_START] when a session starts, after [STATE_FIRST_START]
 * (the process's first session) or [STATE_RESTART] (a later one).
 */
data class SessionEvent(val state: Int) {
    val type: Int get() = state

    companion object {
        const val STATE_START = 0
        const val STATE_FIRST_START = 2
        const val STATE_RESTART = 4
    }
}
