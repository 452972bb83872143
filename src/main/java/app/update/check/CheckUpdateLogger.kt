/*
 * Takes a Play Core AppUpdateInfo and builds diagnostic strings about availability, the installed
 * and available version codes, staleness and the allowed update types. It then tells the callback
 * whether an immediate update is allowed.
 */
package app.update.check

import app.time.AppConfig
import app.ads2.AppContextHolder
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import logging.LogBuilder

class CheckUpdateLogger(private val callback: (success: Boolean) -> Unit) :
    (UpdateInfo) -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke(info: UpdateInfo) {
        // Log messages are built but never emitted
        LogBuilder.start("check, updateAvailability = ").append(info.updateAvailability())
        StringBuilder().append("check, currentVersionCode = ")
            .append(AppContextHolder.appContext().packageManager.getPackageInfo(AppConfig.packageName(), 0).versionCode)
        StringBuilder().append("check, availableVersionCode = ").append(info.availableVersionCode())
        StringBuilder().append("check, clientVersionStalenessDays = ").append(info.clientVersionStalenessDays())
        StringBuilder().append("check, isImmediateUpdateAllowed = ").append(info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
        StringBuilder().append("check, isFlexibleUpdateAllowed = ").append(info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
        // Only the immediate type decides the result, so an update that allows only the flexible
        // type reports false.
        callback.invoke(info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
    }
}
