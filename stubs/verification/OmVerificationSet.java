// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): verification scripts of a session.
package verification;

import app.ads2.AdSession;
import app.ads2.OmidBridge;

public class OmVerificationSet {
    public final AdSession session;
    public boolean started;

    public OmVerificationSet(AdSession session) {
        this.session = session;
    }

    public void start() {
        started = true;
        OmidBridge.INSTANCE.callOmidMethod(session.handle.getWebView(), "startSession");
    }
}
