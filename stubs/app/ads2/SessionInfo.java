// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK session counters.
package app.ads2;

public class SessionInfo {
    public String id = "";
    public int count;
    public int interstitialImpressions;
    public int rewardedImpressions;
    public int bannerImpressions;
    public long duration;
}
