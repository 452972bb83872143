// Stand-in for the Chartboost SDK (9.4.1, not served): renderer callback marker.
package app.ads2;

public interface AdUnitRendererImpressionCallback {
}
