/*
 * Keeps the last update-check time in millis, which starts at zero.
 */
package app.paint.core

import prefs.StringPreference

object UpdateCheckPrefs {

    @JvmField
    val lastCheckUpdateTime = StringPreference("key_last_check_update_time", 0L)
}
