// Stand-in for Firebase components (not served): a one-shot deferred provider.
package app.components;

import app.inject.Deferred;
import app.inject.Provider;

public class DeferredProvider {
    public Deferred.Handler handler;
    public Provider delegate = ProviderDefaults.EMPTY;

    public DeferredProvider(Deferred.Handler handler) {
        this.handler = handler;
    }
}
