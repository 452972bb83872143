/*
 * Maps every logging name onto android.util.Log. log, debug and d write at debug level, info and i
 * at info level, warn and w at warn level, and error at error level.
 */
package logging

import android.util.Log

/** The app's log: one facade over android.util.Log for every name the code gives it. */
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * Writes at any priority, such as Log.VERBOSE, through Log.println.
     */
    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) = log(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = log(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) = info(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) = warn(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
