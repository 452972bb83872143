/*
 * Marks the finished item as shared after a successful share and persists it with no change
 * callback. A failed share, or an item already marked shared, is only logged.
 */
package com.calvofen.by.number.ui.core.finish

import app.paint.core.PaintService
import logging.Logger

class SharePhotoCallback(private val activity: PaintFinishActivity) : (Boolean) -> Unit {
    override fun invoke(shareSuc: Boolean) {
        Logger.log("PaintFinishTAG", "sharePhotoToMore, result = $shareSuc")
        if (shareSuc) {
            activity.paintWorkItem.let {
                if (!it.isShared) {
                    it.isShared = true
                    PaintService.updateLocalRecord(it, null )
                }
            }
        }
    }
}
