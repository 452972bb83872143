package config

import prefs.StringPreference

/**
 * The user's app-wide values kept in the preferences.
 */
object UserConfig {
    /** When the app was last opened (ms); 0 before the first open. */
    val lastOpenTime = StringPreference("key_last_open_time", 0L)
}
