/*
 * Only the three final statuses report and close the screen. Downloading and every other state
 * return early, so the screen stays open.
 */
package app.update.check

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.norroro.app.libcommon.checkupdate.CheckForUpdateActivity

/** Reports the end of an update install to [UpdateCallbackHolder] and closes [activity]. */
class InstallStateListener(private val activity: CheckForUpdateActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.INSTALLED -> UpdateCallbackHolder.callback?.onReady()
            InstallStatus.FAILED -> UpdateCallbackHolder.callback?.onFailed()
            InstallStatus.CANCELED -> UpdateCallbackHolder.callback?.onCanceled()
            else -> return
        }
        // The screen closes even when no callback is set, with the status as its reason text.
        activity.finishWithSource("installStatus = ${state.installStatus()}")
    }
}
