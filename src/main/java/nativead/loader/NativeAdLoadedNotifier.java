/*
 * Captures a native ad together with its loaded data, view binder and ad info in final fields, so
 * the load result can be applied later through run. The run method writes the data and the binder
 * onto the ad first and only then calls the listener, so a listener that reads the ad sees both
 * already set.
 */
package nativead.loader;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the loaded data and view binder on the native ad and notifies its listener.
 */
public final class NativeAdLoadedNotifier implements Runnable {

    public final LevelPlayNativeAd nativeAd;
    public final AdapterNativeAdData adapterNativeAdData;
    public final AdapterNativeAdViewBinder nativeAdViewBinder;
    public final AdInfo adInfo;

    public NativeAdLoadedNotifier(LevelPlayNativeAd nativeAd, AdapterNativeAdData nativeAdData,
            AdapterNativeAdViewBinder nativeAdViewBinder, AdInfo adInfo) {
        this.nativeAd = nativeAd;
        this.adapterNativeAdData = nativeAdData;
        this.nativeAdViewBinder = nativeAdViewBinder;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Each check throws if its value is null, before any field on the ad changes. adInfo is
        // not checked and can reach the listener as null.
        Intrinsics.checkNotNullParameter(nativeAd, "this$0");
        Intrinsics.checkNotNullParameter(adapterNativeAdData, "$adapterNativeAdData");
        Intrinsics.checkNotNullParameter(nativeAdViewBinder, "$nativeAdViewBinder");
        nativeAd.adapterNativeAdData = adapterNativeAdData;
        nativeAd.nativeAdViewBinder = nativeAdViewBinder;
        // Read once into a local, so the null check and the call use the same listener. With no
        // listener, the data is still stored on the ad.
        LevelPlayNativeAdListener levelPlayNativeAdListener = nativeAd.listener;
        if (levelPlayNativeAdListener != null) {
            levelPlayNativeAdListener.onAdLoaded(nativeAd, adInfo);
        }
    }
}
