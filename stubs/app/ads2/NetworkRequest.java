// Stand-in for the Chartboost SDK (9.4.1, not served): a network request and its listener.
package app.ads2;

import org.json.JSONObject;

import app.errors.ErrorResponse;

public class NetworkRequest {
    public interface Listener {
        void onRequestError(NetworkRequest request, ErrorResponse error);

        void onResponse(NetworkRequest request, JSONObject response);
    }
}
