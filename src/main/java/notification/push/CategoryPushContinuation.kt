/*
 * Picks the content for a scheduled push. invoke queries the categories for the current time and
 * takes the first one whose online date is today. That category is converted onto the PushItem and
 * shown as a work push. When no category matches, a random tip is shown in a new push_tip item
 * instead.
 */
package notification.push

import app.ads2.AppContextHolder
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.notification.receiver.NotificationScheduleReceiver
import app.time.AppConfig
import notifier.TipPushNotifier
import notifier.WorkPushNotifier
import app.paint.core.CategoryService
import tips.PushTips
import app.model.DateHelper
import java.text.SimpleDateFormat
import java.util.Date

class CategoryPushContinuation(
    private val item: PushItem,
    private val receiver: NotificationScheduleReceiver
) {
    suspend operator fun invoke() {
        val resources = CategoryService.queryCategoriesByTime(System.currentTimeMillis())
        // The category that goes online today, if any
        val categoryResource = resources.firstOrNull {
            val format = SimpleDateFormat("yyyy-MM-dd", AppConfig.getLocale())
            DateHelper.isSameDate(System.currentTimeMillis(),
                format,
                format.format(Date(it.onlineTime)))
        }
        if (categoryResource != null) {
            item.category = CategoryService.convertCategory(categoryResource)
            WorkPushNotifier().show(item)
        } else {
            // No category for today: show a random tip instead
            val context = AppContextHolder.getAppContext()
            // random() throws NoSuchElementException if PushTips.tips is empty.
            val tip = PushTips.tips.random()
            val time = System.currentTimeMillis()
            val title = context.getString(tip.titleRes)
            // A tip with no content resource gets an empty body.
            val content = tip.contentRes?.let { context.getString(it) } ?: ""
            TipPushNotifier().show(PushItem("push_tip", title, content, time))
        }
    }
}
