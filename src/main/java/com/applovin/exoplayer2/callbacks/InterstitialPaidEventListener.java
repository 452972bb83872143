/*
 * Reports an interstitial's paid event twice. logFirebaseImpression gets the wrapper and value.
 * logAppsFlyerRevenue then gets them with the interstitial event type and the mediation adapter
 * class name from the loaded ad's response info.
 */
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
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final InterstitialAdWrapper wrapper;

    public InterstitialPaidEventListener(InterstitialAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        AdRevenueReporter.logFirebaseImpression(wrapper, value);
        // Stays null when the wrapper holds no ad or the ad has no response info; the second
        // report is still made, with null.
        String mediationAdapterClassName = null;
        InterstitialAd interstitialAd = wrapper.interstitialAd;
        if (interstitialAd != null) {
            ResponseInfo responseInfo = interstitialAd.getResponseInfo();
            if (responseInfo != null) {
                mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdRevenueReporter.logAppsFlyerRevenue(wrapper, mediationAdapterClassName, AppsFlyerAdNetworkEventType.INTERSTITIAL, value);
    }
}
