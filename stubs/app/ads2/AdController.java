// Stand-in for the Chartboost SDK (9.4.1, not served): the banner ad controller.
package app.ads2;

import android.content.Context;

public class AdController {
    public final Context context;
    public final String location;
    public final ControllerConfig config;
    public final AdType adType;

    public AdController(Context context, String location, ControllerConfig config, AdType adType, Object callback, Object mediation, int defaults) {
        this.context = context;
        this.location = location;
        this.config = config;
        this.adType = adType;
    }
}
