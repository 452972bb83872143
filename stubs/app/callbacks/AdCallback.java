// Stand-in for the Chartboost SDK (9.4.1, not served): the publisher ad callback.
package app.callbacks;

import app.errors.LoadError;
import app.events.AdEvent;

public interface AdCallback {
    void onAdLoaded(AdEvent event, LoadError error);
}
