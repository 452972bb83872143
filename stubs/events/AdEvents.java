// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): ad events of a session.
package events;

import app.ads2.AdSession;
import app.ads2.OmidBridge;

public class AdEvents {
    public final AdSession session;
    public boolean loadedSent;

    public AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents create(AdSession session) {
        return new AdEvents(session);
    }

    /**
     * Skips the checks in OMID's loaded(), which throws when the session is not started, is
     * finished, or has already sent this event.
     */
    public void loaded() {
        loadedSent = true;
        OmidBridge.INSTANCE.callOmidMethod(session.handle.getWebView(), "publishLoadedEvent");
    }
}
