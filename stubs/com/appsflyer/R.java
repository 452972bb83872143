// Stand-in for the AppsFlyer SDK's R class (not served): its attr ids are the merged ones
// (androidx.core's font and colour-state-list attrs).
package com.appsflyer;

public final class R {
    public static final class attr {
        public static final int alpha = androidx.core.R.attr.alpha;
        public static final int font = androidx.core.R.attr.font;
        public static final int fontProviderAuthority = androidx.core.R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = androidx.core.R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = androidx.core.R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = androidx.core.R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = androidx.core.R.attr.fontProviderPackage;
        public static final int fontProviderQuery = androidx.core.R.attr.fontProviderQuery;
        public static final int fontStyle = androidx.core.R.attr.fontStyle;
        public static final int fontVariationSettings = androidx.core.R.attr.fontVariationSettings;
        public static final int fontWeight = androidx.core.R.attr.fontWeight;
        public static final int ttcIndex = androidx.core.R.attr.ttcIndex;
    }
}
