// Stand-in for the Chartboost SDK (9.4.1, not served): a publisher ad object.
package app.ad;

public interface Ad {
    String getLocation();
}
