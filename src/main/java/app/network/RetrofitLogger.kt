/*
 * Sends each OkHttp log line to the app logger, tagged retrofit.
 */
package app.network

import logging.Logger
import okhttp3.logging.HttpLoggingInterceptor

class RetrofitLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.log("retrofit", "  message = $message")
    }
}
