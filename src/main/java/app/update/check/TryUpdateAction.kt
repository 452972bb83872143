/*
 * Starts the Play Core immediate update flow on the given CheckForUpdateActivity when the info
 * allows it. Otherwise it finishes that activity with a reason string.
 */
package app.update.check

import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.norroro.app.libcommon.checkupdate.CheckForUpdateActivity
import logging.LogBuilder

class TryUpdateAction(private val activity: CheckForUpdateActivity) : (UpdateInfo) -> Unit {

    override fun invoke(info: UpdateInfo) {
        // Update type 1 is the immediate flow
        if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            activity.apply {
                // The install-state listener is registered before the flow starts, and both calls
                // are skipped while appUpdateManager is null.
                appUpdateManager?.registerListener(installStateListener)
                appUpdateManager?.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    CheckForUpdateActivity.REQUEST_CODE
                )
                // onDownloaded fires right after the flow is requested, even when appUpdateManager
                // is null, rather than on an install-state event.
                UpdateCallbackHolder.callback?.onDownloaded()
                LogBuilder.start("tryUpdate, bytesDownloaded = ").append(info.bytesDownloaded())
                    .append(" totalBytesToDownload = ").append(info.totalBytesToDownload())
            }
        } else {
            activity.finishWithSource("tryUpdate, update is not availability")
        }
    }
}
