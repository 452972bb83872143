/*
 * Non-cancelable dialog that shows the current app's logo and a target app's logo, and invites the
 * user to move to the target app. The companion check reads the relation and app table held by
 * MigrateService. When the relation is enabled and both apps resolve, it builds the dialog and
 * hands it to DialogManager's queue instead of showing it directly. Each time the view is set up,
 * MigrateService's stored show counter decides whether the close button appears, and the counter
 * is then incremented.
 */
package migrate

import android.content.Context
import android.os.Bundle
import android.view.View
import app.dialog.queue.DialogEntry
import app.dialog.queue.DialogManager
import app.time.AppConfig
import com.bumptech.glide.Glide
import com.norroro.app.libcommon.migrate.MigrateApp
import databinding.DialogMigrateBinding
import java.util.Objects
import logging.Logger
import oil.art.color.by.number.paint.free.game.pluzzle.R
import ui.BaseBindingDialog

class MigrateDialog(
    context: Context,
    private val fromMigrateApp: MigrateApp,
    private val toMigrateApp: MigrateApp,
) : BaseBindingDialog<DialogMigrateBinding>(context) {

    companion object {
        const val INITIAL_SHOW_COUNT = 0

        /**
         * Returns true only after it has enqueued a dialog. It returns false when the relation is
         * missing or disabled, or when either bundle id is not in the app table. A null relation
         * makes enabled false and toApp null.
         */
        @JvmStatic
        fun shouldShow(context: Context): Boolean {
            val fromBundleId = AppConfig.bundleId()
            val fromApp = MigrateService.appsByBundleId[fromBundleId]
            var toApp = MigrateService.relation?.let { MigrateService.appsByBundleId[it.toBundleId] }
            var enabled = MigrateService.relation?.enabled ?: false
            Objects.toString(fromApp)
            Objects.toString(toApp)
            if (!enabled) {
                return false
            }
            if (fromApp != null && toApp != null) {
                val dialog = MigrateDialog(context, fromApp, toApp)
                val dialogEntry = DialogEntry(dialog)
                DialogManager.enqueue(context, dialogEntry)
                return true
            }
            return false
        }
    }

    override fun initView() {
        // Back presses and outside taps cannot dismiss the dialog, so the two buttons are the only
        // ways out.
        setCancelable(false)

        Glide.with(mViewBinding.fromLogo).load(fromMigrateApp.appLogo).into(mViewBinding.fromLogo)
        Glide.with(mViewBinding.toLogo).load(toMigrateApp.appLogo).into(mViewBinding.toLogo)
        mViewBinding.migrateButton.setOnClickListener {
            fromMigrateApp.launchThisToApp(context, toMigrateApp)
            dismiss()
        }

        mViewBinding.closeButton.setOnClickListener {
            dismiss()
        }


        val currentShowIndex = MigrateService.showIndexHolder.get()
        // Uses 10 when no relation is loaded.
        val maxShowIndex = MigrateService.relation?.focusIndex ?: 10
        Logger.debug("MigrateServiceTAG", "isFocusShow, currentShowIndex = $currentShowIndex, maxShowIndex = $maxShowIndex")

        // Example: with focusIndex 3, showings with counter values 0, 1 and 2 offer a close
        // button. From the fourth showing on, only the migrate button remains.
        if (currentShowIndex >= maxShowIndex) {
            mViewBinding.closeButton.setVisibility(View.GONE)
        } else {
            mViewBinding.closeButton.setVisibility(View.VISIBLE)
        }

        // Runs on every initialization, including ones where close is hidden, and writes the count
        // back through the preference holder.
        MigrateService.showIndexHolder.set(MigrateService.showIndexHolder.get() + 1)
    }


    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.dialog_migrate
    }
}
