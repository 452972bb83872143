// Stand-in for Chartboost's ShowEvent.
package adevent;

public final class ShowEvent {
    public final Object adId;
    public final Object ad;

    public ShowEvent(Object adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
