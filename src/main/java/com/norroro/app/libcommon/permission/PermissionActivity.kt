/*
 * Runs one runtime permission request, reports the result to the callback PermissionHelper holds,
 * then finishes.
 */
package com.norroro.app.libcommon.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.permission.PermissionHelper

/** Asks for the permissions in extra "extra_permissions" and hands the answer to the pending callback. */
class PermissionActivity : AppCompatActivity() {
    private lateinit var permissions: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty array instead of a crash.
        permissions = intent.getStringArrayExtra("extra_permissions") ?: emptyArray()
        requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The callback is taken and cleared before answering, so it gets at most one answer; if
        // none is held, the activity still finishes.
        val callback = PermissionHelper.callbackRef?.get()
        PermissionHelper.callbackRef = null
        // All must be granted: one denial among three reports onDenied, and an empty result counts
        // as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) callback?.onGranted(this.permissions) else callback?.onDenied(this.permissions)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 17
    }
}
