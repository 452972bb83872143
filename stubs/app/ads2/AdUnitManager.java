// Stand-in for the Chartboost SDK (9.4.1, not served): the ad unit manager that loads and shows ads.
package app.ads2;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class AdUnitManager {
    public final AdUnitLoader loader;
    public final AdRenderer renderer;
    public final Handler handler;
    public final AtomicReference<?> showAdJob;
    public final ScheduledExecutorService scope;
    public final AdApiCallbackSender callbackSender;
    public final Session session;
    public final Base64Wrapper base64Wrapper;

    public AdUnitManager(AdUnitLoader loader, AdRenderer renderer, Handler handler, AtomicReference<?> showAdJob, ScheduledExecutorService scope, AdApiCallbackSender callbackSender, Session session, Base64Wrapper base64Wrapper) {
        this.loader = loader;
        this.renderer = renderer;
        this.handler = handler;
        this.showAdJob = showAdJob;
        this.scope = scope;
        this.callbackSender = callbackSender;
        this.session = session;
        this.base64Wrapper = base64Wrapper;
    }
}
