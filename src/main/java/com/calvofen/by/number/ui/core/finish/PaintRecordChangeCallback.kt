/*
 * Forwards a saved PaintRecord as a PaintRecordChangeEvent on the default EventBus and ignores
 * null. WaterMarkRemovalHandler passes it to PaintService.updateLocalRecord.
 */
package com.calvofen.by.number.ui.core.finish

import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.event.PaintRecordChangeEvent
import org.greenrobot.eventbus.EventBus

object PaintRecordChangeCallback : (PaintRecord?) -> Unit {
    override fun invoke(paintRecord: PaintRecord?) {
        if (paintRecord != null) {
            EventBus.getDefault().post(PaintRecordChangeEvent(paintRecord))
        }
    }
}
