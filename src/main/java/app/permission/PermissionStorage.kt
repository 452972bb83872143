/*
 * Holds the storage permission list and a preference, under a fixed key, that records whether that
 * permission was refused.
 */
package app.permission

import android.Manifest
import prefs.StringPreference

/** The storage permission a download needs, and whether the user refused it. */
object PermissionStorage {
    val storagePermissions: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val storagePermissionsRejected = StringPreference("pref_storage_permissions_rejected", false)
}
