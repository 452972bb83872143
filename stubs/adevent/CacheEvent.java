// Stand-in for Chartboost's CacheEvent.
package adevent;

public final class CacheEvent {
    public final Object adId;
    public final Object ad;

    public CacheEvent(Object adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
