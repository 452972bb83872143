package app.ads2;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Posts calls onto the supplied UI-thread handler, each wrapped in a `Runnable`. */
public final class UiThreadPoster implements Scheduler {

    public final Handler uiHandler;

    public UiThreadPoster(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    @Override
    public void post(Function0<Unit> call) {
        // Calls run on the handler's thread in the order posted.
        uiHandler.post(new BlockRunnable(call, 0));
    }

    @Override
    public void postDelayed(long delayMillis, Function0<Unit> block) {
        // The delay is measured against uptime; zero or negative runs as soon as possible.
        uiHandler.postDelayed(new BlockRunnable(block, 0), delayMillis);
    }
}
