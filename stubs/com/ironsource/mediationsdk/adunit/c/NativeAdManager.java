// Stand-in for ironSource's native-ad manager (com.ironsource.sdk:mediationsdk, obfuscated there):
// it keeps the ad it serves and the placements it was asked to load.
package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;
import java.util.List;

public class NativeAdManager {
    public LevelPlayNativeAd nativeAd;
    public final List<Placement> loads = new ArrayList<>();

    public void setNativeAd(LevelPlayNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void loadAd(Placement placement) {
        loads.add(placement);
    }
}
