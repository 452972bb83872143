// Stand-in for the Chartboost SDK (9.4.1, not served): a timeout error tracking event of one impression.
package app.ads2;

public class TimeoutErrorEvent extends TrackingEvent {
    public TimeoutErrorEvent(String name, String message, String adType, String location, String impressionId) {
        super(name, message, adType, location, null);
        this.type = 1;
        this.trackAd = new TrackAdInfo(impressionId, "", "", "", location);
    }
}
