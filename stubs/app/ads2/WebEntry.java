// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): a verification script resource.
package app.ads2;

public class WebEntry {
    public final String vendor;
    public final String url;

    public WebEntry(String vendor, String url) {
        this.vendor = vendor;
        this.url = url;
    }
}
