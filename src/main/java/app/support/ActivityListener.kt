/*
 * A one-method callback that is handed an Activity.
 */
package app.support

import android.app.Activity

interface ActivityListener {
    fun onActivity(activity: Activity)
}
