/*
 * Pairs a daily alarm with its handling: schedule sets a repeating wake-up broadcast to this
 * receiver, and onReceive builds the reminders. goAsync keeps the broadcast alive while a
 * main-thread coroutine runs the category reminder, then the PaintService lookup of the most
 * advanced picture. finish runs in finally, so the broadcast ends even if either step throws. Both
 * PushItems share the receipt time and start with empty texts.
 */
package com.calvofen.by.number.notification.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.paint.core.PaintService
import com.calvofen.by.number.notification.PushItem
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import notification.push.CategoryPushContinuation
import notification.push.PaintResourceCallback

/**
 * Woken once a day (see [schedule]): posts the category-or-tip reminder and the one that continues
 * the most advanced picture.
 */
class NotificationScheduleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val time = System.currentTimeMillis()
        val pendingResult = goAsync()
        MainScope().launch {
            try {
                CategoryPushContinuation(PushItem(TYPE_CATEGORY, "", "", time), this@NotificationScheduleReceiver)()
                PaintService.getMaxProgressPaint(PaintResourceCallback(PushItem(TYPE_WORK, "", "", time), this@NotificationScheduleReceiver))
            } finally {
                pendingResult?.finish()
            }
        }
    }

    companion object {
        const val TYPE_CATEGORY = "push_category"
        const val TYPE_WORK = "push_work"
        private const val PUSH_HOUR = 20

        /** Wakes the receiver every day at [PUSH_HOUR] o'clock, from today or tomorrow on. */
        @JvmStatic
        fun schedule(context: Context) {
            val intent = Intent(context, NotificationScheduleReceiver::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so
            // calling schedule again replaces the alarm instead of adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val at = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, PUSH_HOUR)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                // Example: at 21:30 today's 20:00 has passed, so the first alarm is tomorrow at
                // 20:00; at 19:00 it is today at 20:00.
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP wakes the device at wall-clock time; repeating alarms on recent Android
            // versions are inexact, so delivery can drift from 20:00.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        }
    }
}
