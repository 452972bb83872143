/*
 * Sends each paid event to Firebase as an impression and to AppsFlyer as banner revenue, with the
 * mediation adapter's class name.
 */
package revenue

import ads.BaseAd
import app.ads.BannerAdWrapper
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType
import com.facebook.internal.AdRevenueReporter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Reports a banner's paid event as ad revenue. */
class BannerPaidEventListener(private val ad: BaseAd, private val kind: Int = 5) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        AdRevenueReporter.logFirebaseImpression(ad, value)
        // Null when the ad is not a BannerAdWrapper or has no response info yet.
        val adapterClassName = (ad as? BannerAdWrapper)?.adView?.responseInfo?.mediationAdapterClassName
        AdRevenueReporter.logAppsFlyerRevenue(ad, adapterClassName, AppsFlyerAdNetworkEventType.BANNER, value)
    }
}
