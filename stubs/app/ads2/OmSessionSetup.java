// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the setup values of Open Measurement sessions.
package app.ads2;

public class OmSessionSetup {
    public final Object executor;
    public final Object sdkScript;
    public final Object partner;
    public final Object settings;
    public final Object reference;
    public final Object verification;

    public OmSessionSetup(Object executor, Object sdkScript, Object partner, Object settings, Object reference, Object verification) {
        this.executor = executor;
        this.sdkScript = sdkScript;
        this.partner = partner;
        this.settings = settings;
        this.reference = reference;
        this.verification = verification;
    }
}
