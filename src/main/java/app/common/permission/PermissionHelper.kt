/*
 * Checks whether permissions are held, and whether this Android version (API 23 and up) grants
 * them at run time.
 */
package app.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.permission.PermissionResultCallback
import java.lang.ref.SoftReference

/** Runtime permission checks; [callbackRef] carries the pending request's answer to PermissionActivity. */
object PermissionHelper {
    var callbackRef: SoftReference<PermissionResultCallback>? = null

    fun hasPermissions(activity: Activity, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    fun isRuntimePermissionRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
