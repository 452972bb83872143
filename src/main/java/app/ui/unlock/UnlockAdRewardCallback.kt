/*
 * Closes without a reward do nothing; the action is read when the ad closes and is skipped if
 * null.
 */
package app.ui.unlock

import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget

/** Closes the rewarded unlock ad: when it was rewarded, the widget's unlock action runs. */
class UnlockAdRewardCallback(private val widget: UnlockResourceWidget) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) widget.callback.action?.invoke()
    }
}
