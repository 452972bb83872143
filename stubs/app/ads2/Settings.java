// Stand-in for the Chartboost SDK (9.4.1, not served): log tag Settings.
package app.ads2;

public final class Settings {
    public static final String TAG = "Settings";
}
