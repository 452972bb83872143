// Stand-in for the Chartboost SDK (9.4.1, not served): renders the request once its video is loaded.
package app.ads2;

public class RenderCallback {
    public final AdRenderer renderer;
    public final AdRequest request;

    public RenderCallback(AdRenderer renderer, AdRequest request) {
        this.renderer = renderer;
        this.request = request;
    }
}
