// Stand-in for the Chartboost SDK (9.4.1, not served): builds the request context sent with every request.
package app.ads2;

public class RequestBodyBuilder {
    public IdentityInfo identity;
    public SessionInfo session;
    public String connectionType = "unknown";
    public String appId = "";

    public RequestContext build() {
        return new RequestContext(identity, session, new RequestContext.Connectivity(connectionType), appId);
    }
}
