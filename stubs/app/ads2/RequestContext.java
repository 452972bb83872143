// Stand-in for the Chartboost SDK (9.4.1, not served): identity, session and connectivity sent with requests.
package app.ads2;

public class RequestContext {
    public final IdentityInfo identity;
    public final SessionInfo session;
    public final Connectivity connectivity;
    public final String appId;

    public static final class Connectivity {
        public final String connectionType;

        public Connectivity(String connectionType) {
            this.connectionType = connectionType;
        }
    }

    public RequestContext(IdentityInfo identity, SessionInfo session, Connectivity connectivity, String appId) {
        this.identity = identity;
        this.session = session;
        this.connectivity = connectivity;
        this.appId = appId;
    }
}
