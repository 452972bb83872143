// Stand-in for the Chartboost SDK (9.4.1, not served): the event tracker; track() queues an event request built by DeviceInfoTask.
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public class AnalyticsTracker {
    public static AnalyticsTracker instance;
    public final Context context;
    public final ConfigInfo configInfo;
    public final String apiKey;
    public final Object apiClient;
    public final Executor executor;
    public final AdConfigSettings settings;
    public final PrivacyApi privacyApi;
    public TrackingRequestQueue requestQueue;
    public RequestBodyBuilder requestContextBuilder = new RequestBodyBuilder();
    public SdkPreferences sdkPreferences = new SdkPreferences();
    public TrackingTarget trackingTarget;

    public AnalyticsTracker(Context context, ConfigInfo configInfo, String apiKey, Object apiClient, Executor executor, AdConfigSettings settings, PrivacyApi privacyApi) {
        this.context = context;
        this.configInfo = configInfo;
        this.apiKey = apiKey;
        this.apiClient = apiClient;
        this.executor = executor;
        this.settings = settings;
        this.privacyApi = privacyApi;
        instance = this;
    }

    public static void track(TrackingEvent event) {
        AnalyticsTracker tracker = instance;
        if (tracker != null && !event.tracked) {
            event.tracked = true;
            tracker.executor.execute(new DeviceInfoTask(tracker, tracker.trackingTarget, event, 0));
        }
    }
}
