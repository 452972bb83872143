/*
 * Compares a timestamp with a date string by formatting the timestamp through the same
 * SimpleDateFormat. Its pattern and time zone decide what counts as the same day.
 */
package app.model

import java.text.SimpleDateFormat
import java.util.Date

object DateHelper {
    /** Whether [timestamp] falls on the day [dateStr], both in [format]. */
    @JvmStatic
    fun isSameDay(timestamp: Long, format: SimpleDateFormat, dateStr: String): Boolean =
        format.format(Date(timestamp)) == dateStr

    @JvmStatic
    fun isSameDate(timestamp: Long, format: SimpleDateFormat, dateStr: String): Boolean =
        isSameDay(timestamp, format, dateStr)
}
