package com.applovin.impl.mediation.b.a;

/**
 * String concatenation helper.
 */
public final class c_2 {
    public static String d(String prefix, boolean value) {
        return prefix + value;
    }
}
