// Stand-in for Chartboost's ShowEvent.
package adevents;

import adformats.ShowableAd;

public final class ShowEvent {
    public final Object adId;
    public final ShowableAd ad;

    public ShowEvent(Object adId, ShowableAd ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
