// R8 outline from the Chartboost SDK (not served): ordinal of an unboxed enum.
package app.util;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
