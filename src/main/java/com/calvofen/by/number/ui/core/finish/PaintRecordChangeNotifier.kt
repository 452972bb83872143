/*
 * Posts each non-null PaintRecord it receives as a PaintRecordChangeEvent on the default EventBus.
 * initViews hands it to PaintService.updateLocalRecord after granting the daily reward.
 */
package com.calvofen.by.number.ui.core.finish

import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.event.PaintRecordChangeEvent
import org.greenrobot.eventbus.EventBus

object PaintRecordChangeNotifier : (PaintRecord?) -> Unit {
    override fun invoke(paintRecord: PaintRecord?) {
        if (paintRecord != null) {
            EventBus.getDefault().post(PaintRecordChangeEvent(paintRecord))
        }
    }
}
