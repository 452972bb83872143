/*
 * Shares the saved picture through ImageShareAction with the normal share target, and lets
 * SharePhotoCallback record a successful share.
 */
package com.calvofen.by.number.ui.core.finish

import app.model.ShareTarget
import files.PaintFileManager
import app.share.ImageShareAction
import toast.ToastUtils
import logging.Logger
import oil.art.color.by.number.paint.free.game.pluzzle.R

/**
 * Runs after saveDocument for sharing. It shares only when the save succeeded and the file
 * exists.
 */
class ShareResultHandler(private val activity: PaintFinishActivity) : (Boolean) -> Unit {
    override fun invoke(shareSuccess: Boolean) {
        Logger.log("PaintFinishTAG", "share, save document result = $shareSuccess")
        if (shareSuccess) {
            // The share file is looked up by the item's id, and a missing file ends the handler
            // without any message.
            val shareFile = PaintFileManager.getShareFile(activity.paintWorkItem.itemId)
            if (shareFile.exists()) {
                val target = ShareTarget.NORMAL
                val callback = SharePhotoCallback(activity)
                val shareAction = ImageShareAction(shareFile, target)
                try {
                    shareAction.shareImage(activity, callback)
                } catch (e: Exception) {
                    StringBuilder().append("share, Exception = ").append(e)
                    if (activity != null) {
                        // Any exception from shareImage becomes a toast: the not-installed tip
                        // formatted with the share target's app name.
                        ToastUtils.show(
                            String.format(
                                activity.getString(R.string.tip_app_not_installed),
                                shareAction.shareTarget.appName
                            )
                        )
                    }
                }
            }
        }
    }


}
