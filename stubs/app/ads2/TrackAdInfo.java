// Stand-in for the Chartboost SDK (9.4.1, not served): the ad a tracking event is about.
package app.ads2;

public class TrackAdInfo {
    public final String impressionId;
    public final String creativeId;
    public final String cgn;
    public final String adId;
    public final String location;

    public TrackAdInfo(String impressionId, String creativeId, String cgn, String adId, String location) {
        this.impressionId = impressionId;
        this.creativeId = creativeId;
        this.cgn = cgn;
        this.adId = adId;
        this.location = location;
    }

    @Override
    public String toString() {
        return "TrackAd(impressionId=" + impressionId + ", creativeId=" + creativeId + ", location=" + location + ")";
    }
}
