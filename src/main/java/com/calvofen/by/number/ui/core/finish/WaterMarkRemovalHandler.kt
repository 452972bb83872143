/*
 * On a successful removal, marks the item's watermark as removed and saves it with a change event.
 * It also updates the activity so that later saves and the close button follow.
 */
package com.calvofen.by.number.ui.core.finish

import android.view.View
import app.paint.core.PaintService

class WaterMarkRemovalHandler(private val activity: PaintFinishActivity) : (Boolean) -> Unit {
    override fun invoke(removedSuc: Boolean) {
        if (removedSuc) {
            activity.paintWorkItem.isRemovedWaterMask = true
            PaintService.updateLocalRecord(activity.paintWorkItem, PaintRecordChangeCallback)
            activity.waterMarkRemoved = true
            activity.binding.closeWaterMask.visibility = View.GONE
        }
    }
}
