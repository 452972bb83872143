/*
 * Launches the update-check screen when the caller says an update is needed. It does so only when
 * DialogManager has no queued dialogs and DateHelper.isSameDay reports that the stored last-check
 * date is not today.
 */
package app.paint.core

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Intrinsics
import com.norroro.app.libcommon.checkupdate.CheckForUpdateActivity
import app.time.AppConfig
import app.dialog.queue.DialogManager
import java.text.SimpleDateFormat
import java.util.Date
import app.model.DateHelper
import app.update.check.UpdateCallbackHolder

class CheckForUpdateAction(
    private val context: Context
) : (Boolean) -> Unit {

    override fun invoke(needUpdate: Boolean) {
        Intrinsics.stringPlus("checkForUpdate, needUpdate = ", needUpdate)
        if (!needUpdate) {
            return
        }

        var hasWindowShow = !DialogManager.dialogs.isEmpty()

        Intrinsics.stringPlus("checkForUpdate, hasWindowShow = ", hasWindowShow)

        if (!hasWindowShow) {
            val lastCheckTimePref = UpdateCheckPrefs.lastCheckUpdateTime

            val lastCheckTime = lastCheckTimePref.value

            val ts = System.currentTimeMillis()
            val date = Date(lastCheckTime)
            // The stored millis are formatted as yyyy-MM-dd in AppConfig's locale, and the same
            // formatter goes to DateHelper.isSameDay along with the current time.
            val sdf = SimpleDateFormat("yyyy-MM-dd", AppConfig.dayFormatLocale())
            val isSameDay: Boolean = DateHelper.isSameDay(
                ts,
                sdf,
                sdf.format(date)
            )
            if (!isSameDay) {
                // The time is stamped before the launch, so a later call on the same day is
                // skipped.
                lastCheckTimePref.value =
                    System.currentTimeMillis()
                UpdateCallbackHolder.callback = UpdateDialogCallback()
                val activityIntent = Intent(
                    context,
                    CheckForUpdateActivity::class.java
                )
                // NEW_TASK is needed because the held Context is not required to be an Activity.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(activityIntent)
            }
        }
    }

}
