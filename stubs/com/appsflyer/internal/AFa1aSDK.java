// Stand-in for an AppsFlyer SDK internal (its intent hook).
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1aSDK {
    public Intent lastIntent;

    public static void a(AFa1aSDK sdk, Context context, Intent intent) {
        sdk.lastIntent = intent;
    }
}
