// Stand-in for the Chartboost SDK (9.4.1, not served): records click results.
package app.ads2;

import sdktracking.TrackingError;

public class EventTracker {
    public void recordClickResult(String impressionId, TrackingError error, String adType, String location) {
        AnalyticsEvent event = error == null
                ? new AnalyticsEvent("click_success", "", adType, location)
                : new AnalyticsEvent("click_failure", String.valueOf(error.exception), adType, location);
        event.trackAd = new TrackAdInfo(impressionId, "", "", "", location);
        AnalyticsTracker.track(event);
    }
}
