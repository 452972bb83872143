// Stand-in for Chartboost's DataUseConsent (com.chartboost:chartboost-sdk), which is not served.
package app.consent

import android.util.Log

abstract class ConsentOption<T> {
    var key: String = ""
    var value: T? = null

    fun reportError(message: String) {
        Log.e("Chartboost", message)
    }

    abstract fun consentValue(): Any
}
