/*
 * Exposes one StringPreference, keyed key_current_user, holding the current User.
 */
package app.paint.core

import com.calvofen.by.number.data.model.User
import prefs.StringPreference

object CurrentUserHolder {
    @JvmField
    val currentUserKey = StringPreference("default", "key_current_user", User::class.java, null)
}
