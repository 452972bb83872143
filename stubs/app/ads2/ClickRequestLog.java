// Stand-in for the Chartboost SDK (9.4.1, not served): log tag ClickRequestLog.
package app.ads2;

public final class ClickRequestLog {
    public static final String TAG = "ClickRequestLog";
}
