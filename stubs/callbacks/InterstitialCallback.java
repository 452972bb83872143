// Stand-in for Chartboost's InterstitialCallback.
package callbacks;

import adevent.CacheEvent;
import errors.CacheError;

public interface InterstitialCallback {
    void onAdLoaded(CacheEvent event, CacheError error);
}
