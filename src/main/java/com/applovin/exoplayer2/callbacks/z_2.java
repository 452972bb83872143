package com.applovin.exoplayer2.callbacks;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.facebook.internal.AdRevenueReporter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialAdWrapper;

/**
 * Reports an interstitial's paid event as ad revenue.
 */
public final class z_2 implements OnPaidEventListener {
    public final InterstitialAdWrapper c;

    public z_2(InterstitialAdWrapper wrapper) {
        this.c = wrapper;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AdRevenueReporter.logFirebaseImpression(c, value);
        String mediationAdapterClassName = null;
        InterstitialAd interstitialAd = c.interstitialAd;
        if (interstitialAd != null) {
            ResponseInfo responseInfo = interstitialAd.getResponseInfo();
            if (responseInfo != null) {
                mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdRevenueReporter.logAppsFlyerRevenue(c, mediationAdapterClassName, AppsFlyerAdNetworkEventType.INTERSTITIAL, value);
    }
}
