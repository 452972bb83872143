// Stand-in for the InMobi SDK's R class (not served): its attr ids are the merged ones (androidx.core's).
package com.inmobi.ads;

public final class R {
    public static final class attr {
        public static final int fontProviderSystemFontFamily = androidx.core.R.attr.fontProviderSystemFontFamily;
    }
}
