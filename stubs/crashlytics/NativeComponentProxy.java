// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
