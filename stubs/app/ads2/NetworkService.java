// Stand-in for the Chartboost SDK (9.4.1, not served): the request queue of the SDK's network layer (the ad server is not reached).
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public class NetworkService {
    public final List<ApiRequest> submitted = new ArrayList<>();

    public void submit(ApiRequest request) {
        submitted.add(request);
    }
}
