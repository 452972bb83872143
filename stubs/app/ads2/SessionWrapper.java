// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): an OM session with its signal flags (also named OmSession).
package app.ads2;

public class SessionWrapper {
    public final OpenMeasurementSessionBuilder.SessionBundle bundle;
    public final boolean omEnabled;
    public boolean firstQuartileSent;
    public boolean midpointSent;
    public boolean thirdQuartileSent;
    public boolean completeSent;
    public boolean released;

    public SessionWrapper(OpenMeasurementSessionBuilder.SessionBundle bundle, AdConfigSettings sessionConfig) {
        this.bundle = bundle;
        this.omEnabled = sessionConfig != null && sessionConfig.enabled;
    }

    public MediaSignal findSignal(String label) {
        if (!omEnabled || released || bundle == null) {
            return null;
        }
        return new MediaSignal(bundle.session);
    }

    public void release() {
        released = true;
        if (bundle != null) {
            AdSessionRegistry.INSTANCE.sessions.remove(bundle.session);
        }
    }
}
