// Stand-in for AppsFlyer ad revenue (com.appsflyer:adrevenue), which is not served.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdNetworkEventType {
    BANNER, INTERSTITIAL, NATIVE, REWARDED, APP_OPEN
}
