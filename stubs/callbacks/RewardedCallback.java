// Stand-in for Chartboost's RewardedCallback.
package callbacks;

public interface RewardedCallback {
}
