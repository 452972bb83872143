/*
 * Stores an IBinder, or null, in a Bundle under a key through a static call; this needs API 18.
 */
package app.compat

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
object BundleBinderCompat {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
