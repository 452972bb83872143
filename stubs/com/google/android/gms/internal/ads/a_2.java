// Stand-in for a Google Mobile Ads internal that always fails.
package com.google.android.gms.internal.ads;

public final class a_2 {
    public static void d(Object target) {
        throw new UnsupportedOperationException("Google Mobile Ads internal");
    }
}
