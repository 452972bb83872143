/*
 * Counts started activities, so the first start opens a session and the last stop closes it. It
 * also keeps a weak reference to the latest created, started or resumed activity. Moving between
 * two activities keeps the count above zero, because the new one starts before the old one stops.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import session.SessionTracker
import java.lang.ref.WeakReference

/** Follows the app's activities: the one in front, and when a session starts (see [SessionTracker]). */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so the tracker never keeps a finished activity in memory.
     */
    private var current: WeakReference<Activity>? = null
    private var started = 0

    val currentActivity: Activity?
        get() = current?.get()

    fun init(application: Application) {
        started = 0
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        current = WeakReference(activity)
        if (started++ == 0) SessionTracker.onSessionStart()
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) SessionTracker.onSessionEnd()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is still the current one, so finishing an older
        // activity leaves the newer reference in place.
        if (current?.get() === activity) current = null
    }
}
