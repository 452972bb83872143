// Stand-in for the Chartboost SDK (9.4.1, not served): log tag ClickLog.
package app.ads2;

public final class ClickLog {
    public static final String TAG = "ClickLog";
}
