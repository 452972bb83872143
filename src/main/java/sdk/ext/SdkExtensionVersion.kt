/*
 * Reads the AdServices SDK extension version, which callers may only do on Android R or later, as
 * the annotation requires.
 */
package sdk.ext

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
object SdkExtensionVersion {
    fun getVersion(): Int {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
}
