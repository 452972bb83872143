// Stand-in for the Chartboost SDK (9.4.1, not served): the web-view controller of CBViewProtocol.
package app.ads2;

public class WebViewController {
    public boolean pageLoaded;
    public String adType;
    public String location;
    public String impressionId;
    public Object callback;
}
