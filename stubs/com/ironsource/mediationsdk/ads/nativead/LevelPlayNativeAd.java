// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk), which is not served.
// The one-letter fields are the SDK's own (obfuscated) fields that the app's code writes.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener c;
    public AdapterNativeAdData e;
    public AdapterNativeAdViewBinder f;
}
