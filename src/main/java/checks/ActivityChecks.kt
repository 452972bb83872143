/*
 * Tells whether an activity may still show UI; isAvailable is the same test as isAlive.
 */
package checks

import android.app.Activity

object ActivityChecks {
    /** Whether [activity] can still show something: neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun isAvailable(activity: Activity): Boolean = isAlive(activity)
}
