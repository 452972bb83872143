/*
 * Builds and posts one notification per call. The channel is made on Android 8 and later. A tap
 * intent carries the item's type, picture id and category id to MainActivity, and the texts come
 * from title and content, which subclasses override. The item's type fixes the notification id, so
 * it both replaces an earlier notification of that type and keys its pending intent.
 */
package notifier

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ads2.AppContextHolder
import com.calvofen.by.number.notification.PushItem
import com.calvofen.by.number.ui.MainActivity
import oil.art.color.by.number.paint.free.game.pluzzle.R

/** Posts a reminder on the app's channel; a tap opens the app with the item it names. */
open class PushNotifier {
    open fun show(item: PushItem) {
        // Example: two items of the same type get the same id, so the second notification replaces
        // the first, and FLAG_UPDATE_CURRENT puts its extras into the shared pending intent.
        val notificationId = item.type.hashCode()
        val context = AppContextHolder.get()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its importance and only updates its
            // name, so repeating this at each show leaves the channel as it was.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The paint id and category id extras are null when the item has no picture or no
        // category.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_PUSH_TYPE, item.type)
            .putExtra(EXTRA_PAINT_ID, item.paintResource?.itemId)
            .putExtra(EXTRA_CATEGORY_ID, item.category?.id)
        val contentIntent = PendingIntent.getActivity(context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_push_small)
            .setContentTitle(title(context, item))
            .setContentText(content(context, item))
            .setWhen(item.time)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        manager.notify(notificationId, notification)
    }

    open fun title(context: Context, item: PushItem): String = item.title

    open fun content(context: Context, item: PushItem): String = item.content

    companion object {
        const val CHANNEL_ID = "push_reminder"
        const val EXTRA_PUSH_TYPE = "extra_push_type"
        const val EXTRA_PAINT_ID = "extra_push_paint_id"
        const val EXTRA_CATEGORY_ID = "extra_push_category_id"
    }
}
