// Stand-in for Chartboost's InterstitialCallback.
package callbacks;

public interface InterstitialCallback {
}
