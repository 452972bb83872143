// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which is not served.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
