package app.log

import logging.Logger

/** Debug log line, through the app's one logger. */
fun logd(tag: String, msg: String) = Logger.log(tag, msg)
