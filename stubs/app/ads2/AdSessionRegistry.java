// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the registry of ad sessions.
package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AdSessionRegistry {
    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();
    public final List<AdSession> sessions = new ArrayList<>();

    public Collection<AdSession> getSessions() {
        return sessions;
    }

    public Collection<AdSession> getActiveSessions() {
        List<AdSession> active = new ArrayList<>();
        for (AdSession session : sessions) {
            if (session.handle.getWebView() != null) {
                active.add(session);
            }
        }
        return active;
    }
}
