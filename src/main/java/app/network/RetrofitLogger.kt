package app.network

import logging.Logger

class RetrofitLogger : vo.a_2.a_3 {
    /**
     * All messages share the "retrofit" tag, prefixed with two spaces.
     */
    override fun a(message: String) {
        Logger.log("retrofit", "  message = $message")
    }
}
