// Stand-in for the Chartboost SDK (9.4.1, not served): log tag SendLogTag.
package app.ads2;

public final class SendLogTag {
    public static final String TAG = "SendLogTag";
}
