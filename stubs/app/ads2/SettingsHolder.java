// Stand-in for the Chartboost SDK (9.4.1, not served): the shared SDK settings object.
package app.ads2;

public class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
}
