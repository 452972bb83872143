/*
 * Chooses texts by whether the item names a category: the category title and content if it does,
 * otherwise the work texts with the picture's finish percent, or 0 when there is no picture.
 */
package notifier

import android.content.Context
import com.calvofen.by.number.notification.PushItem
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The reminder for a picture to continue or today's category. */
class WorkPushNotifier : PushNotifier() {
    override fun title(context: Context, item: PushItem): String =
        item.category?.let { context.getString(R.string.push_category_title, it.title) }
            ?: context.getString(R.string.push_work_title)

    override fun content(context: Context, item: PushItem): String =
        item.category?.let { context.getString(R.string.push_category_content) }
            ?: context.getString(R.string.push_work_content, item.paintResource?.finishPercentValue ?: 0)
}
