// Stand-in for the Chartboost SDK (9.4.1, not served): SDK identification.
package sdk;

public final class SdkInfo {
    public static final String VERSION = "9.4.1";

    public static String clientHeader() {
        return "Chartboost-Android-SDK " + VERSION;
    }
}
