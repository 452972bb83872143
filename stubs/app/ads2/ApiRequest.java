// Stand-in for the Chartboost SDK (9.4.1, not served): a JSON POST request to the ad server (also named PostRequest).
package app.ads2;

import java.util.HashMap;

import org.json.JSONObject;

public class ApiRequest {
    public final String host;
    public final String path;
    public final Object requestContext;
    public final int priority;
    public final Object listener;
    public final JSONObject body = new JSONObject();
    public boolean isClickRequest;
    public boolean requiresUniqueId = true;

    public ApiRequest(String host, String path, Object requestContext, int priority, Object listener) {
        this.host = host;
        this.path = path;
        this.requestContext = requestContext;
        this.priority = priority;
        this.listener = listener;
    }

    public ApiRequest(String host, String path, Object requestContext) {
        this(host, path, requestContext, 1, null);
    }

    public HttpResultData buildRequest() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return new HttpResultData(headers, body.toString().getBytes(), "application/json");
    }
}
