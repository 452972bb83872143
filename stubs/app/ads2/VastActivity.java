// Stand-in for the Chartboost SDK (9.4.1, not served): the SDK initializer (also named SdkInitializer).
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.StartCallback;
import app.errors.StartError;

public class VastActivity {
    public final List<AtomicReference<StartCallback>> startCallbacks = new ArrayList<>();
    public final SessionCounter session = new SessionCounter();
    public boolean started;
    public boolean firstSession = true;
    public boolean initialized;
    public String appId;
    public String appSignature;

    public static class SessionCounter {
        public int count;
    }

    public void setUp() {
        session.count++;
    }

    public void start(String appId, String appSignature) {
        this.appId = appId;
        this.appSignature = appSignature;
        initialized = true;
        notifyStarted(null);
    }

    public void resume() {
        started = true;
    }

    public void finishStart() {
    }

    public void notifyStarted(StartError error) {
        for (AtomicReference<StartCallback> ref : startCallbacks) {
            StartCallback callback = ref.getAndSet(null);
            if (callback != null) {
                callback.onStartCompleted(error);
            }
        }
        startCallbacks.clear();
    }
}
