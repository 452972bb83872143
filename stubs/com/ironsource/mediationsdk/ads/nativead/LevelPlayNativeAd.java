// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk), which is not served.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.c.NativeAdManager;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fields only; the LevelPlay class has methods such as loadAd() and getTitle().
 */
public class LevelPlayNativeAd {
    public String placementName;
    public Placement placement;
    public LevelPlayNativeAdListener listener;
    public NativeAdManager adManager;
    public AdapterNativeAdData adapterNativeAdData;
    public AdapterNativeAdViewBinder nativeAdViewBinder;
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
}
