/*
 * Deferred factory that builds a TrackingRequestQueue from a component, a config source and a
 * storage provider captured at construction.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigLambda extends Lambda implements Function0 {
    public final AndroidComponent dependencies;
    public final AdConfigSource configSource;
    public final StorageProvider storage;

    public ConfigLambda(AndroidComponent adDependencies, AdConfigSource adConfigSource, StorageProvider storageProvider) {
        super(0);
        this.dependencies = adDependencies;
        this.configSource = adConfigSource;
        this.storage = storageProvider;
    }

    @Override
    public Object invoke() {
        // Each invoke creates a new queue. The context and UI poster come from the component, the
        // player marker, network service and request context builder from the config source, and
        // storage from the provider.
        return new TrackingRequestQueue(this.dependencies.getContext(), (PlayerMarker) this.configSource.playerMarker.getValue(), this.configSource.getNetworkService(), this.configSource.getRequestContextBuilder(), this.storage.getStorage(), this.dependencies.getUiPoster());
    }
}
