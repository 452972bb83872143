/*
 * Per-listener action, applied through forEachListener, that passes the captured download's URL
 * and request id to onDownloadUpdate.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerNotifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final DownloadWrapper downloadWrapper;

    public ListenerNotifier(DownloadWrapper downloadWrapper) {
        super(1);
        this.downloadWrapper = downloadWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        DownloadNotifier.Listener forEachListener = (DownloadNotifier.Listener) obj;
        Intrinsics.checkNotNullParameter(forEachListener, "$this$forEachListener");
        // The URL and request id are read again for each listener, so listeners see any change
        // made between calls.
        forEachListener.onDownloadUpdate(this.downloadWrapper.getUrl(), this.downloadWrapper.getRequestId());
        return kotlin.Unit.INSTANCE;
    }
}
