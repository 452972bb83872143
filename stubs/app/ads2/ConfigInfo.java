// Stand-in for the Chartboost SDK (9.4.1, not served): type and version of the SDK configuration.
package app.ads2;

public class ConfigInfo {
    public final String type;
    public final String version;

    public ConfigInfo(String type, String version) {
        this.type = type;
        this.version = version;
    }
}
