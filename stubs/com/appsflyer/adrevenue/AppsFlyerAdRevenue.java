// Stand-in for AppsFlyer ad revenue (com.appsflyer:adrevenue), which is not served. It keeps what
// it is given so tests can read it.
package com.appsflyer.adrevenue;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Map;

public final class AppsFlyerAdRevenue {
    /** Each logged revenue: network, mediation, currency, revenue, parameters. */
    public static final List<Object[]> events = new ArrayList<>();

    /**
     * Only records the event locally; the real library sends it to AppsFlyer.
     */
    public static void logAdRevenue(String monetizationNetwork, String mediationNetwork, Currency currency,
            Double revenue, Map<String, String> params) {
        events.add(new Object[]{monetizationNetwork, mediationNetwork, currency, revenue, params});
    }
}
