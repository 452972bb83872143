// Stand-in for AppsFlyer's SDK entry (com.appsflyer:af-android-sdk): its attribution service can't be
// reached here, so every install is organic: each start hands the registered listener the
// conversion data of an organic install, its first launch only on the install's first start.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports organic conversion data synchronously; AppsFlyer delivers server attribution
     * asynchronously.
     */
    public void start(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        boolean firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
        if (listener == null) return;
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("is_first_launch", firstLaunch);
        listener.onConversionDataSuccess(data);
    }
}
