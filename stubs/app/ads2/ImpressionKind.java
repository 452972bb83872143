// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): impression types.
package app.ads2;

public enum ImpressionKind {
    DEFINED_BY_JAVASCRIPT,
    UNSPECIFIED,
    LOADED,
    BEGIN_TO_RENDER,
    ONE_PIXEL,
    VIEWABLE,
    AUDIBLE,
    OTHER
}
