// Stand-in for the Chartboost SDK (9.4.1, not served): posts the reward of a rewarded ad to the publisher callback.
package app.ads2;

public class RewardNotifier implements Runnable {
    public final Listener callback;
    public final Object ad;
    public final String location;
    public final int amount;

    public interface Listener {
        void onRewardEarned(Object ad, String location, int amount);
    }

    public RewardNotifier(Listener callback, Object ad, String location, int amount) {
        this.callback = callback;
        this.ad = ad;
        this.location = location;
        this.amount = amount;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onRewardEarned(ad, location, amount);
        }
    }
}
