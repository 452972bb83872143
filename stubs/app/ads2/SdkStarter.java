// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK start entry (Chartboost.startWithAppId).
package app.ads2;

import android.content.Context;

public class SdkStarter {
    public final Context context;
    public final Identity identity;
    public final VastActivity initHelper;

    public static class Identity {
        public boolean started;

        public void start() {
            started = true;
        }
    }

    public SdkStarter(Context context, Identity identity, VastActivity initHelper) {
        this.context = context;
        this.identity = identity;
        this.initHelper = initHelper;
    }
}
