// R8 outline from the Chartboost SDK (not served) (not data binding): name of an unboxed AdvertisingIDState.
package androidx.databinding;

public final class c_2 {
    public static String nameOf(int state) {
        switch (state) {
            case 1:
                return "TRACKING_ENABLED";
            case 2:
                return "TRACKING_LIMITED";
            case 3:
                return "TRACKING_UNKNOWN";
            default:
                return "null";
        }
    }
}
