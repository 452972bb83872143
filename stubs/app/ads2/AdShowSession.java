// Stand-in for the Chartboost SDK (9.4.1, not served): one show of a loaded ad.
package app.ads2;

public class AdShowSession {
    public final Loader adLoader;
    public final AdRenderer renderer;

    public static class Loader {
        public AdRequest request;
    }

    public AdShowSession(Loader adLoader, AdRenderer renderer) {
        this.adLoader = adLoader;
        this.renderer = renderer;
    }
}
