// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): owner of impressions and events.
package app.ads2;

public enum AdOwner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
