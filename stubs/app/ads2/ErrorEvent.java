// Stand-in for the Chartboost SDK (9.4.1, not served): an error tracking event.
package app.ads2;

public class ErrorEvent extends TrackingEvent {
    public ErrorEvent(String name, String message, String adType, String location) {
        super(name, message, adType, location, null);
        this.type = 1;
    }
}
