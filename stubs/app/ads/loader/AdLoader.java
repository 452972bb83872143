// Stand-in for an ad SDK's loader whose callbacks SwitchRunnable's default kind dispatches: it
// holds the callbacks waiting for delivery.
package app.ads.loader;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
    public final List<Runnable> pendingCallbacks = new ArrayList<>();

    // Stand-in for an ad SDK's callback dispatcher: delivers the callbacks a loader holds, once each.
    public static final class CallbackDispatcher {
        public static void dispatch(AdLoader loader) {
            List<Runnable> callbacks = new ArrayList<>(loader.pendingCallbacks);
            loader.pendingCallbacks.clear();
            for (Runnable callback : callbacks) {
                callback.run();
            }
        }
    }
}
