// Stand-in for the Chartboost SDK (9.4.1, not served): one app ad request.
package app.ads2;

public class AdRequest {
    public String location;
    public AdAsset asset;
    public boolean showStarted;
}
