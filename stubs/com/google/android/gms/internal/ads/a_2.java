// R8 outline from the Chartboost SDK (not served) (not GMS): values of the unboxed quartile enum, and a throwing helper.
package com.google.android.gms.internal.ads;

public final class a_2 {
    private static final Integer[] QUARTILES = {1, 2, 3};

    public static Object[] a() {
        return QUARTILES.clone();
    }

    public static void d(Object target) {
        throw new IllegalStateException(String.valueOf(target));
    }
}
