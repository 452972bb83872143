/*
 * Sends analytics events to two sinks, Firebase and EventTracker, and merges commonParams into the
 * parameters of every event. logEventWithParams turns a flat key/value argument list into a Bundle
 * for Firebase and a map for the tracker. Each sink runs inside its own try, so an exception in
 * one does not stop the other.
 */
package analytics

import android.os.Bundle
import android.util.Log
import app.ads2.AppContextHolder
import app.log.LogWriter
import app.metrics.EventTracker
import com.google.firebase.analytics.FirebaseAnalytics
import sdk.SdkChecks

object EventLogger {
    val commonParams = HashMap<String, String>()
    /**
     * Resolved on first use. If getInstance throws, the value stays null and logFirebase skips
     * sending through the safe call.
     */
    val firebaseAnalytics by lazy {
        var firebaseAnalytics: FirebaseAnalytics? = null
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.context())
        } catch (e: Exception) {
            "init firebaseAnalytics -->  e = $e"
        }
        firebaseAnalytics
    }

    fun logEvent(eventId: String) {
        logFirebase(eventId, null)
        try {
            logFlurry(eventId, null)
        } catch (ignored: Exception) { }
    }

    /**
     * The args alternate key and value, so ("a", "1", "b", "2") gives a=1 and b=2. With an odd
     * count, args[i + 1] throws at the last key, and neither sink receives the event.
     */
    fun logEventWithParams(eventId: String, vararg args: String?) {
        try {
            val bundle = Bundle()
            var i = 0
            while (i < args.size) {
                bundle.putString(args[i], args[i + 1])
                i += 2
            }
            logFirebase(eventId, bundle)
        } catch (e: Exception) {
            "logFirebase -->  e = $e"
        }
        try {
            val map: MutableMap<Any?, Any?> = HashMap()
            var i = 0
            while (i < args.size) {
                map[args[i]] = args[i + 1]
                i += 2
            }
            logFlurry(eventId, map)
        } catch (e: Exception) {
            "logFlurry -->  e = $e"
        }
    }

    fun logFirebase(eventId: String?, bundle: Bundle?) {
        try {
            val eventBundle = bundle ?: Bundle()
            // commonParams are written after the caller's values, so a shared key replaces the
            // event's own value.
            for ((key, value) in commonParams) {
                eventBundle.putString(key, value)
            }
            // A null eventId throws here and is caught below, so nothing is sent.
            firebaseAnalytics?.logEvent(eventId!!, eventBundle)
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun logFlurry(eventId: String?, params: Map<*, *>?) {
        try {
            val allParams = HashMap<Any?, Any?>()
            params?.let {
                allParams.putAll(it)
            }
            // As with Firebase, commonParams go in last and win on duplicate keys.
            allParams.putAll(commonParams)
            // The tracker is called only when this SDK check passes. A null id is written to the
            // error log instead of being sent.
            if (SdkChecks.sdkAtLeast16()) {
                if (eventId == null) {
                    LogWriter.log(
                            Log.ERROR,
                            "FlurryAgent",
                            "String eventId passed to logEvent was null."
                    )
                } else {
                    EventTracker.instance()
                            .logEvent(eventId, 2, allParams, false, false)
                }
            }
            logParams(eventId, allParams)
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun logParams(eventId: String?, params: Map<*, *>) {
        for ((key, value) in params) {
            val paramName = key as String?
            val paramValue = value as String?
        }
    }
}
