// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK configuration from the server.
package app.ads2;

public class AdConfig {
    public final AdConfigSettings settings;

    public AdConfig(AdConfigSettings settings) {
        this.settings = settings;
    }
}
