// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK start callback.
package app.callbacks;

import app.errors.StartError;

public interface StartCallback {
    void onStartCompleted(StartError error);
}
