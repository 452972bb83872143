// Stand-in for an ad SDK's callback dispatcher: delivers the callbacks a loader holds, once each.
package app.ads.loader;

import java.util.ArrayList;
import java.util.List;

public final class AdLoader$CallbackDispatcher {
    public static void dispatch(AdLoader loader) {
        List<Runnable> callbacks = new ArrayList<>(loader.pendingCallbacks);
        loader.pendingCallbacks.clear();
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
