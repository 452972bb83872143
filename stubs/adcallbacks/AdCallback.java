// Stand-in for Chartboost's ad callback (show).
package adcallbacks;

import aderrors.ShowError;
import adevents.ShowEvent;

public interface AdCallback {
    void onShow(ShowEvent event, ShowError error);
}
