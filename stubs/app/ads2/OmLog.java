// Stand-in for the Chartboost SDK (9.4.1, not served): log tag OmLog.
package app.ads2;

public final class OmLog {
    public static final String TAG = "OmLog";
}
