// Stand-in for the Chartboost SDK (9.4.1, not served): log tag OmNotifyTags.
package app.ads2;

public final class OmNotifyTags {
    public static final String TAG = "OmNotifyTags";
}
