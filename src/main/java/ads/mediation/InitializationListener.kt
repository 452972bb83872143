/*
 * A single shared listener for MobileAds initialization; on completion it only logs the returned
 * status under the LiteAdsTAG tag.
 */
package ads.mediation

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.Logger

object InitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Logger.log("LiteAdsTAG", "MobileAds initialize complete, status = $status")
    }
}
