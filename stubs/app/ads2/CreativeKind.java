// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): creative types.
package app.ads2;

public enum CreativeKind {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
