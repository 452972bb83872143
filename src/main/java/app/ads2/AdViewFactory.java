/*
 * Supplies a shared four-argument function that builds a PlaybackController from a playback
 * surface, a playback listener, a coroutine dispatcher and a file cache. The first three arguments
 * are cast and null-checked. The file cache is only cast, so a null cache is passed on unchanged.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public static final AdViewFactory INSTANCE = new AdViewFactory();

    public AdViewFactory() {
        super(4);
    }

    @Override
    public Object invoke(Object surfaceObj, Object listenerObj, Object dispatcherObj, Object fileCacheObj) {
        PlaybackSurface surface = (PlaybackSurface) surfaceObj;
        PlaybackController.Listener listener = (PlaybackController.Listener) listenerObj;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) dispatcherObj;
        FileCache fileCache = (FileCache) fileCacheObj;
        Intrinsics.checkNotNullParameter(surface, "va");
        Intrinsics.checkNotNullParameter(listener, "l");
        Intrinsics.checkNotNullParameter(dispatcher, "d");
        // The 0.0f, the two nulls and the trailing 76 are fixed values passed on every call; only
        // the four arguments vary.
        return new PlaybackController(surface, listener, 0.0f, null, fileCache, dispatcher, null, 76);
    }
}
