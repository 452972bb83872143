// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): video player states.
package app.ads2;

public enum PlayerState {
    MINIMIZED,
    COLLAPSED,
    NORMAL,
    EXPANDED,
    FULLSCREEN
}
