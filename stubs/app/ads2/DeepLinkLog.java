// Stand-in for the Chartboost SDK (9.4.1, not served): log tag DeepLinkLog.
package app.ads2;

public final class DeepLinkLog {
    public static final String TAG = "DeepLinkLog";
}
