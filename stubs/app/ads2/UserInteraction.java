// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): user interaction kinds.
package app.ads2;

public enum UserInteraction {
    CLICK,
    INVITATION_ACCEPTED
}
