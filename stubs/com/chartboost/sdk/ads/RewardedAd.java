// Stand-in for Chartboost's Rewarded ad.
package com.chartboost.sdk.ads;

public class RewardedAd {
    public final String location;

    public RewardedAd(String location) {
        this.location = location;
    }
}
