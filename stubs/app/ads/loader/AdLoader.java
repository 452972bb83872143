// Stand-in for an ad SDK's loader whose callbacks SwitchRunnable's default kind dispatches: it
// holds the callbacks waiting for delivery.
package app.ads.loader;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
    public final List<Runnable> pendingCallbacks = new ArrayList<>();
}
