// Stand-in for the Chartboost SDK (9.4.1, not served): log tag CommandLogTags.
package app.ads2;

public final class CommandLogTags {
    public static final String TAG = "CommandLogTags";
}
