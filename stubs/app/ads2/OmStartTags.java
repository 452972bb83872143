// Stand-in for the Chartboost SDK (9.4.1, not served): log tag OmStartTags.
package app.ads2;

public final class OmStartTags {
    public static final String TAG = "OmStartTags";
}
