// Stand-in for the Chartboost SDK (9.4.1, not served): provider of the impression host component.
package app.ads2;

public interface ComponentProvider {
    ImpressionHost getComponent();
}
