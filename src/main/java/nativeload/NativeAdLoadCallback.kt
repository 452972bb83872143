/*
 * Completes one native request: the loaded ad and its source rank go into the widget before the
 * listener sees it.
 */
package nativeload

import ads.AdLoadListener
import ads.AdLoadResult
import ads.mediation.AdSourceRanker
import app.ads3.NativeAdWidget
import app.ads6.NativeRequester
import com.google.android.gms.ads.nativead.NativeAd

/** Puts a loaded native ad into its widget and hands the widget to the listener. */
class NativeAdLoadCallback(
    private val requester: NativeRequester,
    private val widget: NativeAdWidget,
    private val listener: AdLoadListener?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        requester.logger.log("load, onNativeAdLoaded, ad = $ad")
        widget.nativeAd = ad
        widget.source = AdSourceRanker.getAdSourcePriority(ad.responseInfo)
        requester.printResponseInfo(ad.responseInfo)
        // The listener gets a one-widget list, then AdLoadResult.Success through onAdLoadFailed;
        // both calls are skipped when listener is null.
        listener?.onAdLoaded(listOf(widget))
        listener?.onAdLoadFailed(AdLoadResult.Success)
    }
}
