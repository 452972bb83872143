/*
 * Turns an unanswered dismiss of the reward quit dialog into one onClose(false) call.
 */
package app.ads.reward

import android.content.DialogInterface
import com.norroro.ads.sdk.custom.reward.RewardQuitDialog

/**
 * Dismiss listener of the reward quit dialog. Its buttons already report the choice to [listener];
 * a dismiss without a choice (back) keeps watching, as "continue" does.
 */
class QuitDialogDismissListener(private val listener: RewardQuitDialog.OnCloseListener) : DialogInterface.OnDismissListener {
    private var handled = false

    override fun onDismiss(dialog: DialogInterface?) {
        // Fires only when the dialog holds no close listener or is not a RewardQuitDialog. The
        // handled flag keeps later dismisses from firing again.
        if (!handled && (dialog as? RewardQuitDialog)?.closeListener == null) {
            handled = true
            listener.onClose(false)
        }
    }
}
