// Stand-in for the Chartboost SDK (9.4.1, not served): adapter from view callbacks to the renderer.
package app.ads2;

public class ViewCallbackAdapter {
    public final AdRenderer target;

    public ViewCallbackAdapter(AdRenderer target) {
        this.target = target;
    }
}
