/*
 * Listener for install requests. A request error is reported as an analytics event that carries
 * the error's message. A successful response is not acted on.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.errors.ErrorResponse;

public final class InstallRequestListener implements NetworkRequest.Listener {
    public final NetworkService networkService;
    public final RequestBodyBuilder requestBodyBuilder;

    public InstallRequestListener(NetworkService networkService, RequestBodyBuilder requestBodyBuilder) {
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        Intrinsics.checkNotNullParameter(requestBodyBuilder, "requestBodyBuilder");
        this.networkService = networkService;
        this.requestBodyBuilder = requestBodyBuilder;
    }

    @Override
    public void onRequestError(NetworkRequest request, ErrorResponse error) {
        String message = error.message;
        // The event holds the message in its second field, and the two trailing fields are left as
        // empty strings.
        AnalyticsTracker.track(new AnalyticsEvent("install_request_error", message, "", ""));
    }

    /**
     * The response body is dropped, and no event is tracked for success.
     */
    @Override
    public void onResponse(NetworkRequest request, JSONObject response) {
    }
}
