/*
 * Takes the result of a paint-resource lookup and turns it into a work push. A non-null item is
 * attached to the PushItem and shown at once. On null, the callback launches a coroutine on
 * MainScope that loads the daily path items. It converts each one and shows the first item that
 * has not been started.
 */
package notification.push

import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.notification.receiver.NotificationScheduleReceiver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import notifier.WorkPushNotifier
import app.paint.core.PaintResourceService
import app.paint.core.PaintService

class PaintResourceCallback(
    private val item: PushItem,
    private val receiver: NotificationScheduleReceiver
) : (PaintWorkItem?) -> Unit {
    override fun invoke(paintItem: PaintWorkItem?) {
        if (null != paintItem) {
            item.paintResource = paintItem
            WorkPushNotifier().show(item)
        } else {
            // Fall back to the first daily item that has not been started yet
            MainScope().launch {
                val resources = PaintResourceService.getDailyPathItems()
                // A null or empty daily list ends the coroutine without any notification.
                if (resources.isNullOrEmpty()) return@launch
                val converted = resources.map { PaintService.convertResource(it) }
                // An item counts as not started when its finishPercent is 0 or less. If every item
                // has progress, nothing is shown.
                converted.firstOrNull { paint ->
                    paint.finishPercent <= 0.0f
                }?.let { paint ->
                    item.paintResource = paint
                    WorkPushNotifier().show(item)
                }
            }
        }
    }
}
