// Stand-in for the Chartboost SDK (9.4.1, not served): tracking and Open Measurement settings of the SDK configuration (also named SessionSettings).
package app.ads2;

public class AdConfigSettings {
    public String type = "";
    public String version = "";
    public boolean enabled;
}
