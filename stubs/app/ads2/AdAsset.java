// Stand-in for the Chartboost SDK (9.4.1, not served): the parsed ad response of one ad.
package app.ads2;

public class AdAsset {
    public String impressionId = "";
    public String link = "";
    public String deepLink = "";
    public String adId = "";
    public String to = "";
    public String cgn = "";
    public String creative = "";
    public int rewardAmount;
    public String rewardCurrency = "";
    public String location = "";
    public boolean requiresDownload;
    public String videoUrl;
    public String videoFileName;
}
