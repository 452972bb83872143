/*
 * Records ad lifecycle events through EventLogger: should-display, display, click, display error
 * and missing-ad error. Each event is tagged with the device's current network class. Every
 * tracker looks up ConnectivityManager when it is called and reduces the active network to a
 * NetworkType. It then logs that type's text together with placement, position and, where there is
 * an ad, its priority. The trackers share no state, so they may be called in any order and each
 * one reads the network afresh. The class also acts as a stream that reports end of input at once,
 * as a Gson object constructor that yields ordered maps, and as a lock whose calls do nothing.
 */
package app.ads.events

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import analytics.EventLogger
import ads.BaseAd
import customad.CustomAd
import app.time.NetworkType
import com.applovin.exoplayer2.e.SystemServices
import decoder.DecoderInputBuffer
import exoplayer.FormatHolder
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import sync.Lockable

/**
 * Declares no fields, so every instance behaves the same way. Its stream, object-constructor and
 * lock roles are all met by fixed answers rather than by shared data.
 */
open class AdEventLogger() : SampleStream, Lockable, ObjectConstructor<Any> {

    /**
     * Delegates straight to the primary constructor and does not keep the ConstructorConstructor,
     * so an object made this way is the same as one made with no arguments.
     */
    constructor(constructorConstructor: ConstructorConstructor) : this()

    companion object {
        // INSTANCE and SHARED are two separate objects built the same way. Because the class holds
        // no state they answer every call identically, and only a reference comparison tells them
        // apart.
        @JvmField
        val INSTANCE = AdEventLogger()

        // Distinct from INSTANCE even though it is built the same way, so any code that compares
        // these objects by reference will treat them as different.
        @JvmField
        val SHARED = AdEventLogger()

        // Logs "ad_click" with placement, position and network class. A null placement is sent as
        // an empty string, while position must be non-null. The network is read when the click is
        // tracked, not when the ad was loaded.
        @JvmStatic
        fun trackAdClick(placement: String?, acbAd: BaseAd, position: String) {
            // system service lookup, failing with the given message when it is missing
            val connectivityManager = SystemServices.getService(
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            // A null result means there is no active default network. That case, and a network
            // whose isAvailable is false, both fall through to the outer else and give NONE.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val networkType = when {
                activeNetworkInfo != null && activeNetworkInfo.isAvailable -> {
                    // Asks the connectivity manager a second time. The Wi-Fi type test and the
                    // state checks below use this second result.
                    val currentNetworkInfo = connectivityManager.activeNetworkInfo
                    when {
                        // Wi-Fi counts only while it is CONNECTED or CONNECTING. For example, a
                        // Wi-Fi network reported as DISCONNECTING yields NONE, not WIFI.
                        currentNetworkInfo != null && currentNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                            val state = currentNetworkInfo.state
                            if (state == NetworkInfo.State.CONNECTED ||
                                state == NetworkInfo.State.CONNECTING
                            ) {
                                NetworkType.WIFI
                            } else {
                                NetworkType.NONE
                            }
                        }
                        // Every network type other than Wi-Fi lands here and is classified by its
                        // telephony subtype, not by its type.
                        currentNetworkInfo != null -> {
                            val state = currentNetworkInfo.state
                            currentNetworkInfo.subtypeName
                            when {
                                // Uses the same state gate as the Wi-Fi branch. A non-Wi-Fi
                                // network that is neither CONNECTED nor CONNECTING is NONE
                                // whatever its subtype.
                                state == NetworkInfo.State.CONNECTED ||
                                        state == NetworkInfo.State.CONNECTING ->
                                    when (activeNetworkInfo.subtype) {
                                        // Groups subtypes by generation: five constants map to
                                        // MOBILE_2G and nine to MOBILE_3G. For example, a
                                        // connected mobile network with subtype HSPA gives
                                        // MOBILE_3G, and that value's text is what gets logged.
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G

                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.MOBILE_3G

                                        // LTE is the only constant mapped to MOBILE_4G. Any
                                        // subtype not listed in this when, including values added
                                        // to later platforms, is reported as the generic MOBILE.
                                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G

                                        else -> NetworkType.MOBILE
                                    }
                                else -> NetworkType.NONE
                            }
                        }
                        else -> NetworkType.NONE
                    }
                }
                else -> NetworkType.NONE
            }
            // Takes the event name followed by alternating key and value strings. Adding a
            // parameter means appending both a key and its value, or every later pair shifts by
            // one.
            EventLogger.logEventWithParams(
                "ad_click",
                "placement", placement ?: "",
                "position", position,
                "network", networkType.text
            )
        }

        // Logs "ad_display" with placement, the ad's priority, position, the kind of ad and
        // network class. A null placement becomes an empty string.
        @JvmStatic
        fun trackAdDisplay(placement: String?, acbAd: BaseAd, position: String) {
            // Only a CustomAd, or a subclass of it, yields "custom_ad"; every other BaseAd is
            // "normal_ad". This is worked out before the network lookup and does not depend on it.
            val type = when (acbAd) {
                is CustomAd -> {
                    "custom_ad"
                }
                else -> {
                    "normal_ad"
                }
            }
            // system service lookup, failing with the given message when it is missing
            val connectivityManager = SystemServices.getService(
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Repeats the classification from trackAdClick line for line. A change to the mapping
            // has to be made in all five trackers, or the same network will be logged under
            // different values by different events.
            val networkType = when {
                activeNetworkInfo != null && activeNetworkInfo.isAvailable -> {
                    val currentNetworkInfo = connectivityManager.activeNetworkInfo
                    when {
                        currentNetworkInfo != null && currentNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                            val state = currentNetworkInfo.state
                            if (state == NetworkInfo.State.CONNECTED ||
                                state == NetworkInfo.State.CONNECTING
                            ) {
                                NetworkType.WIFI
                            } else {
                                NetworkType.NONE
                            }
                        }
                        currentNetworkInfo != null -> {
                            val state = currentNetworkInfo.state
                            currentNetworkInfo.subtypeName
                            when {
                                state == NetworkInfo.State.CONNECTED ||
                                        state == NetworkInfo.State.CONNECTING ->
                                    when (activeNetworkInfo.subtype) {
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G

                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.MOBILE_3G

                                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G

                                        else -> NetworkType.MOBILE
                                    }
                                else -> NetworkType.NONE
                            }
                        }
                        else -> NetworkType.NONE
                    }
                }
                else -> NetworkType.NONE
            }
            // The priority is turned into text with a string template, so an ad with priority 3
            // logs "3". The "type" value comes from the CustomAd check at the top of this
            // function.
            EventLogger.logEventWithParams(
                "ad_display",
                "placement", placement ?: "",
                "priority", "${acbAd.priority}",
                "position", position,
                "type", type,
                "network", networkType.text
            )
        }

        // Logs "ad_display_error" for an ad object that exists but failed to show. A null error is
        // logged as an empty string, so in the log a missing error and an empty error look the
        // same.
        @JvmStatic
        fun trackAdDisplayError(
            placement: String?,
            acbAd: BaseAd,
            position: String,
            error: String?
        ) {
            // system service lookup, failing with the given message when it is missing
            val connectivityManager = SystemServices.getService(
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Uses the same network classification as the other trackers; the result depends only
            // on the connectivity state at the moment of the call.
            val networkType = when {
                activeNetworkInfo != null && activeNetworkInfo.isAvailable -> {
                    val currentNetworkInfo = connectivityManager.activeNetworkInfo
                    when {
                        currentNetworkInfo != null && currentNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                            val state = currentNetworkInfo.state
                            if (state == NetworkInfo.State.CONNECTED ||
                                state == NetworkInfo.State.CONNECTING
                            ) {
                                NetworkType.WIFI
                            } else {
                                NetworkType.NONE
                            }
                        }
                        currentNetworkInfo != null -> {
                            val state = currentNetworkInfo.state
                            currentNetworkInfo.subtypeName
                            when {
                                state == NetworkInfo.State.CONNECTED ||
                                        state == NetworkInfo.State.CONNECTING ->
                                    when (activeNetworkInfo.subtype) {
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G

                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.MOBILE_3G

                                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G

                                        else -> NetworkType.MOBILE
                                    }
                                else -> NetworkType.NONE
                            }
                        }
                        else -> NetworkType.NONE
                    }
                }
                else -> NetworkType.NONE
            }
            // Uses the same event name as trackNullAdError. The two are told apart by their
            // "priority" and "ad_error" values, so both fields must stay in this call.
            EventLogger.logEventWithParams(
                "ad_display_error",
                "placement", placement ?: "",
                "priority", "${acbAd.priority}",
                "position", position,
                "ad_error", error ?: "",
                "network", networkType.text
            )
        }

        // Covers the case where no ad object is available. Both placement and position may be null
        // here, and each becomes an empty string in the log.
        @JvmStatic
        fun trackNullAdError(placement: String?, position: String?) {
            // system service lookup, failing with the given message when it is missing
            val connectivityManager = SystemServices.getService(
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Classifies the network the same way as the trackers above, so a missing-ad error is
            // tagged just like a display error.
            val networkType = when {
                activeNetworkInfo != null && activeNetworkInfo.isAvailable -> {
                    val currentNetworkInfo = connectivityManager.activeNetworkInfo
                    when {
                        currentNetworkInfo != null && currentNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                            val state = currentNetworkInfo.state
                            if (state == NetworkInfo.State.CONNECTED ||
                                state == NetworkInfo.State.CONNECTING
                            ) {
                                NetworkType.WIFI
                            } else {
                                NetworkType.NONE
                            }
                        }
                        currentNetworkInfo != null -> {
                            val state = currentNetworkInfo.state
                            currentNetworkInfo.subtypeName
                            when {
                                state == NetworkInfo.State.CONNECTED ||
                                        state == NetworkInfo.State.CONNECTING ->
                                    when (activeNetworkInfo.subtype) {
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G

                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.MOBILE_3G

                                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G

                                        else -> NetworkType.MOBILE
                                    }
                                else -> NetworkType.NONE
                            }
                        }
                        else -> NetworkType.NONE
                    }
                }
                else -> NetworkType.NONE
            }
            // The fixed priority "-1" and the fixed ad_error text mark this case within
            // "ad_display_error". For example, trackNullAdError(null, null) logs placement "",
            // priority "-1", position "" and that fixed error.
            EventLogger.logEventWithParams(
                "ad_display_error",
                "placement", placement ?: "",
                "priority", "-1",
                "position", position ?: "",
                "ad_error", "AcbAd_is_null",
                "network", networkType.text
            )
        }

        // Logs "ad_should_display" without any ad argument, so the event carries only placement,
        // position and network class. Placement may be null and becomes an empty string; position
        // must be non-null.
        @JvmStatic
        fun trackShouldDisplay(placement: String?, position: String) {
            // system service lookup, failing with the given message when it is missing
            val connectivityManager = SystemServices.getService(
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Uses the same classification as the other trackers, so this event's network value
            // matches the one a following display or click would record under the same conditions.
            val networkType = when {
                activeNetworkInfo != null && activeNetworkInfo.isAvailable -> {
                    val currentNetworkInfo = connectivityManager.activeNetworkInfo
                    when {
                        currentNetworkInfo != null && currentNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                            val state = currentNetworkInfo.state
                            if (state == NetworkInfo.State.CONNECTED ||
                                state == NetworkInfo.State.CONNECTING
                            ) {
                                NetworkType.WIFI
                            } else {
                                NetworkType.NONE
                            }
                        }
                        currentNetworkInfo != null -> {
                            val state = currentNetworkInfo.state
                            currentNetworkInfo.subtypeName
                            when {
                                state == NetworkInfo.State.CONNECTED ||
                                        state == NetworkInfo.State.CONNECTING ->
                                    when (activeNetworkInfo.subtype) {
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G

                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_UMTS -> NetworkType.MOBILE_3G

                                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G

                                        else -> NetworkType.MOBILE
                                    }
                                else -> NetworkType.NONE
                            }
                        }
                        else -> NetworkType.NONE
                    }
                }
                else -> NetworkType.NONE
            }
            // Sends the fewest parameters of any event here: three key and value pairs after the
            // event name.
            EventLogger.logEventWithParams(
                "ad_should_display",
                "placement", placement ?: "",
                "position", position,
                "network", networkType.text
            )
        }
    }

    /**
     * Gives the same result on every call whatever the formatHolder or readFlags, and never writes
     * to formatHolder. The flags assignment replaces any bits the buffer already had rather than
     * adding one.
     */
    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        // marks the buffer as end of stream and reports it as read
        buffer.flags = 4
        return -4
    }

    /**
     * Returns a new, empty LinkedTreeMap on each call, so no two callers share a map. The map
     * keeps its keys in insertion order as Gson fills it.
     */
    override fun construct(): Any {
        return LinkedTreeMap<String, Any>()
    }

    /**
     * Always ready, so a consumer polling this goes straight to readData and at once gets the
     * end-of-stream result.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * Does nothing, so taking this lock neither blocks nor excludes other callers.
     */
    override fun lock() {}

    /**
     * Never throws, so a caller checking this stream for a pending error always finds none.
     */
    override fun maybeThrowError() {}

    /**
     * Reports zero skipped whatever positionUs is; the stream's position never moves.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    /**
     * Does nothing, so calling it with no matching lock() call, or more than once, has no effect.
     */
    override fun unlock() {}
}
