/*
 * Appends a boolean's text to a prefix, e.g. "a=" and true give "a=true".
 */
package com.applovin.impl.mediation.b.a;

/**
 * String concatenation helper.
 */
public final class StringConcat {
    public static String concat(String prefix, boolean value) {
        return prefix + value;
    }
}
