/*
 * Handles the result of saving the finished picture for download. A failed save is only logged. A
 * successful one builds a DownloadTask from analytics parameters and the work item, then runs it
 * once storage permission is settled. Granted permission runs it with true. A permission already
 * marked as rejected opens the app's system settings and runs it with false. Otherwise a
 * PermissionResultCallback wrapping the task is granted, denied or passed to PermissionActivity.
 */
package com.calvofen.by.number.ui.core.finish

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common.permission.PermissionHelper
import app.paint2.DownloadResultHandler as DownloadTask
import app.permission.PermissionResultCallback
import app.permission.PermissionStorage
import logging.Logger
import com.norroro.app.libcommon.permission.PermissionActivity
import java.lang.ref.SoftReference

class DownloadResultHandler(private val activity: PaintFinishActivity) : (Boolean) -> Unit {
    override fun invoke(downloadSuc: Boolean) {
        Logger.log("PaintFinishTAG", "download, save document result = $downloadSuc")
        if (downloadSuc) {
            val paintWorkItem = activity.paintWorkItem
            // Key-value pairs in the same layout as the base parameters of
            // PaintFinishActivity.trackEvent, plus a fixed source of paint_finish.
            val eventParams = arrayOf(
                "type", paintWorkItem.resType.toString(),
                "data_source", paintWorkItem.dataSource.toString(),
                "tag", paintWorkItem.resTag.toString(),
                "source", "paint_finish"
            )
            val doTask = DownloadTask(eventParams, paintWorkItem)
            val permissions = PermissionStorage.storagePermissions
            if (PermissionHelper.hasPermissions(
                    activity,
                    *permissions
                )
            ) {
                // Clearing the rejected flag means a later missing grant is asked for through the
                // permission screen again instead of going straight to settings.
                PermissionStorage.storagePermissionsRejected.value = false
                doTask(true)
            } else {
                if (PermissionStorage.storagePermissionsRejected.value) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + activity.packageName)
                    intent.data = uri
                    activity.startActivity(intent)
                    doTask(false)
                } else {
                    val requestPermissions = PermissionStorage.storagePermissions
                    val callback = PermissionResultCallback(doTask, activity)
                    // Checked again here so the callback decides the outcome directly when
                    // permissions are already held or are not requested at runtime.
                    if (PermissionHelper.hasPermissions(activity, *requestPermissions)) {
                        callback.onGranted(requestPermissions)
                    } else if (PermissionHelper.isRuntimePermissionRequired()) {
                        // The permission activity reports back through this reference
                        PermissionHelper.callbackRef = SoftReference(callback)
                        // The flag and the extra travel with the launch, and PermissionActivity
                        // reads the requested permission list from extra_permissions.
                        val intent = Intent(activity, PermissionActivity::class.java)
                        intent.putExtra("extra_permissions", requestPermissions)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } else {
                        // With no runtime permission model and no grant, the callback is told that
                        // the permissions were denied.
                        callback.onDenied(requestPermissions)
                    }
                }

            }
        }
    }

}
