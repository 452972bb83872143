/*
 * Both outcomes first store the refusal flag in PermissionStorage and then run the task, so the
 * task already sees the updated flag.
 */
package app.permission

import android.app.Activity

/** Runs [task] with the answer to a permission request; a refusal is remembered. */
class PermissionResultCallback(private val task: (Boolean) -> Unit, private val activity: Activity) {
    fun onGranted(permissions: Array<String>) {
        PermissionStorage.storagePermissionsRejected.value = false
        task(true)
    }

    fun onDenied(permissions: Array<String>) {
        PermissionStorage.storagePermissionsRejected.value = true
        task(false)
    }
}
