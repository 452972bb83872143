// Stand-in for the Chartboost SDK (9.4.1, not served): queue of tracking requests.
package app.ads2;

import android.content.Context;

public class TrackingRequestQueue {
    public final Context context;
    public final PlayerMarker marker;
    public final NetworkService networkService;
    public final RequestBodyBuilder requestBodyBuilder;
    public final Object storage;
    public final Scheduler uiPoster;

    public TrackingRequestQueue(Context context, PlayerMarker marker, NetworkService networkService, RequestBodyBuilder requestBodyBuilder, Object storage, Scheduler uiPoster) {
        this.context = context;
        this.marker = marker;
        this.networkService = networkService;
        this.requestBodyBuilder = requestBodyBuilder;
        this.storage = storage;
        this.uiPoster = uiPoster;
    }

    public void add(EventRequest request) {
        networkService.submit(request);
    }
}
