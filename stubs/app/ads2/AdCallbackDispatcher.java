// Stand-in for the Chartboost SDK (9.4.1, not served): dispatches ad callbacks on the UI thread.
package app.ads2;

public class AdCallbackDispatcher implements AdUnitListener {
    public final UiThreadPoster uiPoster;
    public final RewardNotifier.Listener callback;
    public final Object ad;

    public AdCallbackDispatcher(UiThreadPoster uiPoster, RewardNotifier.Listener callback, Object ad) {
        this.uiPoster = uiPoster;
        this.callback = callback;
        this.ad = ad;
    }
}
