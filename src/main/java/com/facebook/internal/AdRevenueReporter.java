/*
 * Turns one paid ad event into two revenue reports, each converting the micros value into currency
 * units and taking unit details from the ad's placement id.
 */
package com.facebook.internal;

import android.os.Bundle;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.google.android.gms.ads.AdValue;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import ads.BaseAd;
import analytics.EventLogger;

/**
 * Ad revenue reporting: each paid event goes to Firebase (logFirebaseImpression) and to AppsFlyer
 * (logAppsFlyerRevenue).
 */
public final class AdRevenueReporter {

    /** Logs the paid event of [ad] to Firebase as an ad_impression with its value. */
    public static void logFirebaseImpression(BaseAd ad, AdValue value) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "AdMob");
        // Firebase gets the placement id's name and type; the AppsFlyer report uses its id and
        // placement instead.
        params.putString("ad_unit_name", ad.getPlacementId().getName());
        params.putString("ad_format", ad.getPlacementId().getType());
        params.putString("currency", value.getCurrencyCode());
        // Micros to units: 1,500,000 micros becomes 1.5 in the event's currency.
        params.putDouble("value", value.getValueMicros() / 1000000.0);
        EventLogger.INSTANCE.logFirebase("ad_impression", params);
    }

    /** Logs the paid event of [ad] to AppsFlyer ad revenue. */
    public static void logAppsFlyerRevenue(BaseAd ad, String adapterClassName, AppsFlyerAdNetworkEventType type, AdValue value) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_unit", ad.getPlacementId().getId());
        params.put("ad_type", type.toString());
        params.put("placement", ad.getPlacementId().getPlacement());
        // A null adapter class name is reported as admob; Currency.getInstance throws
        // IllegalArgumentException for a code it doesn't know, so such an event is not logged.
        AppsFlyerAdRevenue.logAdRevenue(adapterClassName == null ? "admob" : adapterClassName, "googleadmob",
                Currency.getInstance(value.getCurrencyCode()), value.getValueMicros() / 1000000.0, params);
    }
}
