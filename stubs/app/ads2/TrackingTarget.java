// Stand-in for the Chartboost SDK (9.4.1, not served): the endpoint tracking events go to.
package app.ads2;

public class TrackingTarget {
    public final String id;

    public TrackingTarget(String id) {
        this.id = id;
    }
}
