package app.ads2;

public final class AdViewFactory extends el.l_2 implements dl.r_2 {
    public static final AdViewFactory INSTANCE = new AdViewFactory();

    public AdViewFactory() {
        super(4);
    }

    @Override
    public Object c(Object surfaceObj, Object listenerObj, Object dispatcherObj, Object fileCacheObj) {
        PlaybackSurface surface = (PlaybackSurface) surfaceObj;
        PlaybackController.Listener listener = (PlaybackController.Listener) listenerObj;
        un.a0_2 dispatcher = (un.a0_2) dispatcherObj;
        FileCache fileCache = (FileCache) fileCacheObj;
        el.k.f(surface, "va");
        el.k.f(listener, "l");
        el.k.f(dispatcher, "d");
        return new PlaybackController(surface, listener, 0.0f, null, fileCache, dispatcher, null, 76);
    }
}
