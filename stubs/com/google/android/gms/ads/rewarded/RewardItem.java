// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    /**
     * Fixed, unlike the SDK, whose reward comes from the ad.
     */
    public int getAmount() { return 1; }

    public String getType() { return "reward"; }
}
