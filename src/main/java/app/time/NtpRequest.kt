/*
 * Gets the server's time from the Date header of an HTTP HEAD request, with 10-second connect and
 * read timeouts.
 */
package app.time

import java.net.HttpURLConnection
import java.net.URL

/** The time [host] answers in its Date header, in epoch ms; -1 when it can't be had. */
fun ntpRequest(host: String): Long = try {
    val connection = URL(host).openConnection() as HttpURLConnection
    connection.requestMethod = "HEAD"
    connection.connectTimeout = 10_000
    connection.readTimeout = 10_000
    try {
        // Reading the response code sends the request, so the headers exist before the date is
        // read.
        connection.responseCode
        connection.date.takeIf { it > 0 } ?: -1L
    } finally {
        connection.disconnect()
    }
} catch (e: Exception) {
    -1L
}
