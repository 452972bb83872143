// Stand-in for the Chartboost SDK (9.4.1, not served): an info tracking event.
package app.ads2;

import mediation.MediationInfo;

public class AnalyticsEvent extends TrackingEvent {
    public AnalyticsEvent(String name, String message, String adType, String location) {
        this(name, message, adType, location, null);
    }

    public AnalyticsEvent(String name, String message, String adType, String location, MediationInfo mediation) {
        super(name, message, adType, location, mediation);
        this.type = 2;
    }
}
