package app.ads2;

public final class ListenerNotifier extends el.l_2 implements dl.l_2 {

    public final DownloadWrapper downloadWrapper;

    public ListenerNotifier(DownloadWrapper downloadWrapper) {
        super(1);
        this.downloadWrapper = downloadWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        DownloadNotifier.Listener forEachListener = (DownloadNotifier.Listener) obj;
        el.k.f(forEachListener, "$this$forEachListener");
        forEachListener.onDownloadUpdate(this.downloadWrapper.getRequest(), this.downloadWrapper.getResult());
        return qk.a0_2.a;
    }
}
