// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk), which is not served.
// The one-letter fields are the SDK's own (obfuscated) fields that the app's code writes.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.c.g_2;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public String a;
    public Placement b;
    public LevelPlayNativeAdListener c;
    public g_2 d;
    public AdapterNativeAdData e;
    public AdapterNativeAdViewBinder f;
    public final AtomicBoolean g = new AtomicBoolean(false);
}
