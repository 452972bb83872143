// Stand-in for Chartboost's Interstitial ad.
package com.chartboost.sdk.ads;

public class InterstitialAd {
    public final String location;

    public InterstitialAd(String location) {
        this.location = location;
    }
}
