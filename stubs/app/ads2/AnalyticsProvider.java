// Stand-in for the Chartboost SDK (9.4.1, not served): provider of the analytics tracker.
package app.ads2;

public interface AnalyticsProvider {
    AnalyticsTracker getComponent();
}
