// R8 outline from the Chartboost SDK (not served) (not GMS): wire value and name of an unboxed tracking event type.
package com.google.android.gms.internal.measurement;

public final class a_2 {
    public static String wireValue(int type) {
        switch (type) {
            case 1:
                return "error";
            case 2:
                return "info";
            case 3:
                return "critical";
            default:
                throw null;
        }
    }

    public static String name(int type) {
        switch (type) {
            case 1:
                return "ERROR";
            case 2:
                return "INFO";
            case 3:
                return "CRITICAL";
            default:
                return "null";
        }
    }
}
