// Stand-in for the Chartboost SDK (9.4.1, not served): the Android part of the DI graph.
package app.ads2;

import android.content.Context;

public interface AndroidComponent {
    Context getContext();

    Scheduler getUiPoster();
}
