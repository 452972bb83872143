/*
 * Checks the daily reminder. Two pictures of one category get local progress records, the schedule
 * receiver is fired by an explicit broadcast, and the notification manager's shadow is polled
 * until the reminder with the expected title appears. The reminder must pick the picture with more
 * progress (3 of 4 regions, so 75%, against 1 of 4) and carry that picture's id in its tap intent.
 */
package misc

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.paint.core.PaintResourceService
import app.paint.core.updateLocalRecord
import com.calvofen.by.number.data.model.PaintRecord
import com.calvofen.by.number.notification.receiver.NotificationScheduleReceiver
import kotlinx.coroutines.runBlocking
import notifier.PushNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The daily wake-up posts a reminder that continues the most advanced picture. */
    @Test
    fun receiverRemindsOfTheMostAdvancedPicture() {
        // These are the first two item ids of c_garden; the destructuring needs at least two, and
        // the `!!` fails the test if the query returns null.
        val (started, advanced) = runBlocking {
            PaintResourceService.queryResourceWithCategory("c_garden")!!.take(2).map { it.itemId }
        }
        runBlocking {
            // The progress is 1 of 4 regions here (25%) and 3 of 4 on the next line (75%), so only
            // the second can be the subject of the text checked below.
            updateLocalRecord(PaintRecord(started, totalCount = 4, finishedCount = 1), null)
            updateLocalRecord(PaintRecord(advanced, totalCount = 4, finishedCount = 3), null)
        }
        app.sendBroadcast(Intent(app, NotificationScheduleReceiver::class.java))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 10_000
        var work: Notification? = null
        // The reminder is posted from asynchronous work, so the loop waits up to ten seconds,
        // idling the main looper between rounds.
        while (work == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            work = manager.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "Your picture is waiting" }
        }
        assertNotNull(work)
        assertEquals("You painted 75%. Come back and finish it!", work!!.extras.getString(Notification.EXTRA_TEXT))
        // The saved intent inside the notification's content PendingIntent shows which picture a
        // tap would open.
        val tap = shadowOf(work.contentIntent).savedIntent
        assertEquals(advanced, tap.getStringExtra(PushNotifier.EXTRA_PAINT_ID))
        // The other reminder: today's category or a tip.
        assertEquals(2, manager.allNotifications.size)
    }
}
