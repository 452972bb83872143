// Stand-in for the Chartboost mediation adapter's rewarded ad callback.
package com.google.ads.mediation.chartboost;

import adevent.ShowEvent;
import callbacks.RewardedCallback;
import errors.ShowError;

public class e_2 implements RewardedCallback {
    public ShowError lastError;

    public void e(ShowEvent event, ShowError error) {
        lastError = error;
    }
}
