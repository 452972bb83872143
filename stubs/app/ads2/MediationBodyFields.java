// Stand-in for the Chartboost SDK (9.4.1, not served): mediation fields of a request body.
package app.ads2;

public class MediationBodyFields {
    public final String name;
    public final String version;
    public final String adapterVersion;

    public MediationBodyFields(String name, String version, String adapterVersion) {
        this.name = name;
        this.version = version;
        this.adapterVersion = adapterVersion;
    }
}
