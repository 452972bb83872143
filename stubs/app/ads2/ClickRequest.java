// Stand-in for the Chartboost SDK (9.4.1, not served): the click request sender.
package app.ads2;

public class ClickRequest {
    public ClickResultListener listener;
    public final RequestBodyBuilder bodyBuilder;
    public final NetworkService networkService;

    public ClickRequest(RequestBodyBuilder bodyBuilder, NetworkService networkService) {
        this.bodyBuilder = bodyBuilder;
        this.networkService = networkService;
    }
}
