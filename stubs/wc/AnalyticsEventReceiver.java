// Stand-in for Firebase's AnalyticsEventReceiver.
package wc;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
