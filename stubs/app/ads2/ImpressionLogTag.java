// Stand-in for the Chartboost SDK (9.4.1, not served): log tag ImpressionLogTag.
package app.ads2;

public final class ImpressionLogTag {
    public static final String TAG = "ImpressionLogTag";
}
