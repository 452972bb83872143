// Stand-in for the Chartboost SDK (9.4.1, not served): the video-complete request sender.
package app.ads2;

public class CompleteRequest {
    public ResponseCallback callback;
    public final RequestBodyBuilder requestContextBuilder;
    public final NetworkService networkService;

    public CompleteRequest(RequestBodyBuilder requestContextBuilder, NetworkService networkService) {
        this.requestContextBuilder = requestContextBuilder;
        this.networkService = networkService;
    }
}
