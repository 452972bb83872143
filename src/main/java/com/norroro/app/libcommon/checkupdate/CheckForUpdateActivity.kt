/*
 * Activity that runs an in-app update check. onCreate takes an AppUpdateManager from
 * AppUpdateManagerProvider, requests its appUpdateInfo, and passes a successful result to a
 * TryUpdateAction built around this activity. A non-OK result for REQUEST_CODE notifies the shared
 * UpdateCallbackHolder callback of cancellation before closing. finishWithSource clears that
 * shared callback, and onDestroy unregisters installStateListener and drops the manager.
 */
package com.norroro.app.libcommon.checkupdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManager
import app.jvm.bridge.AppUpdateManagerProvider
import app.update.check.InstallStateListener
import app.update.check.TryUpdateAction
import app.update.check.UpdateCallbackHolder
import logging.Logger

class CheckForUpdateActivity : Activity() {

    companion object {
        private const val TAG = "CheckForUpdateTAG"
        const val REQUEST_CODE = 17
    }

    @JvmField
    val installStateListener =
        InstallStateListener(this)

    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Volatile, so a write on one thread is visible to reads on another.
     */
    @Volatile
    @JvmField
    var updateInProgress = false

    fun finishWithSource(source: String) {
        Logger.info(TAG, "finishActivity, source = $source")
        UpdateCallbackHolder.callback = null
        // super.finish is needed because this class's own finish does nothing.
        super.finish()
    }

    // Closing goes through finishWithSource only.
    override fun finish() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.info(TAG, "tryUpdate")
        appUpdateManager = AppUpdateManagerProvider.getInstance(applicationContext)
        // The local copy is read once, and appUpdateInfo is only requested when the manager is
        // non-null.
        val appUpdateManager = appUpdateManager
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        if (appUpdateInfoTask == null) {
            Logger.info(TAG, "tryUpdate, appUpdateInfoTask == null, return")
            finishWithSource("appUpdateInfoTask == null")
            return
        }

        val tryUpdateAction = TryUpdateAction(this)

        // Only success is listened for on the task.
        appUpdateInfoTask.addOnSuccessListener { tryUpdateAction(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.debug(TAG, "onActivityResult, requestCode = $requestCode, resultCode = $resultCode")

        if (requestCode != REQUEST_CODE) return

        // Any other code, for example RESULT_CANCELED, counts as cancellation. On RESULT_OK the
        // activity is left open.
        if (resultCode != Activity.RESULT_OK) {
            Logger.info(TAG, "Update flow failed! Result code: $resultCode")
            UpdateCallbackHolder.callback?.onCanceled()
            finishWithSource("user cancel")
        } else {
            Logger.info(TAG, "Update Success")
        }
    }

    /**
     * super is not called, so back closes only through finishWithSource.
     */
    override fun onBackPressed() {
        finishWithSource("onBackPressed")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info(TAG, "onDestroy")
        appUpdateManager?.unregisterListener(installStateListener)
        appUpdateManager = null
    }
}
