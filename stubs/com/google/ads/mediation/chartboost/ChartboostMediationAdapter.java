// Stand-in for the Chartboost mediation adapter (its log tag).
package com.google.ads.mediation.chartboost;

public final class ChartboostMediationAdapter {
    public static final String TAG = "ChartboostMediationAdapter";
}
