// Stand-in for the Chartboost SDK (9.4.1, not served): the impression listener that reports click results and errors.
package app.ads2;

public class ImpressionReporter {
    public final EventTracker eventTracker;
    public final String trackingAdType;
    public final String trackingLocation;

    public ImpressionReporter(EventTracker eventTracker, String trackingAdType, String trackingLocation) {
        this.eventTracker = eventTracker;
        this.trackingAdType = trackingAdType;
        this.trackingLocation = trackingLocation;
    }

    public void reportError(String name, String message) {
        AnalyticsTracker.track(new ErrorEvent(name, message, trackingAdType, trackingLocation));
    }
}
