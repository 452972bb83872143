// Stand-in for the Chartboost SDK (9.4.1, not served): an ad event passed to publisher callbacks.
package app.events;

import app.ad.Ad;

public class AdEvent {
    public final Object adId;
    public final Ad ad;

    public AdEvent(Object adId, Ad ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
