// Stand-in for the Chartboost SDK (9.4.1, not served): the banner host view.
package app.ads2;

import android.content.Context;

public interface HostView {
    Context getContext();

    String getLocation();

    AdType getAdType();
}
