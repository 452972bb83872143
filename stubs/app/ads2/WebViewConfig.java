// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the ad session context type.
package app.ads2;

/**
 * Has no NATIVE value, unlike the OM SDK's AdSessionContextType.
 */
public enum WebViewConfig {
    HTML,
    JAVASCRIPT
}
