// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK configuration from the server.
package app.ads2;

public class AdConfig2 {
    public final AdConfigSettings settings;

    public AdConfig2(AdConfigSettings settings) {
        this.settings = settings;
    }
}
