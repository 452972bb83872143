/*
 * Process-wide download manager that forwards every DownloadManager call to one DownloadCore, so
 * all callers share its cache, downloads and callbacks. The two getters return the core's current
 * fields without creating anything.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;

public final class VideoCacheManager implements DownloadManager {
    public static final VideoCacheManager INSTANCE = new VideoCacheManager();
    public final DownloadCore delegate = new DownloadCore(null, 1);

    @Override
    public com.google.android.exoplayer2.offline.DownloadManager getDownloadManager() {
        return delegate.downloadManager;
    }

    @Override
    public com.google.android.exoplayer2.upstream.DataSource.Factory getCacheDataSourceFactory() {
        return delegate.cacheDataSourceFactory;
    }

    @Override
    public void initialize(Context context) {
        // The context goes straight to the shared core, so calls from several places all reach the
        // same core.
        delegate.initialize(context);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void setCallback(AssetDownloader.DownloadCallback callback) {
        DownloadCore core = delegate;
        Objects.requireNonNull(core);
        // plus returns a new list with the callback appended, so earlier callbacks stay
        // registered, and the same callback added twice is held twice.
        core.callbacks = kotlin.collections.CollectionsKt.plus(core.callbacks, callback);
    }

    @Override
    public void setCacheListener(AssetListener listener) {
        delegate.setCacheListener(listener);
    }

    @Override
    public void show(VideoAsset asset) {
        delegate.show(asset);
    }

    @Override
    public boolean hasAsset(String assetId) {
        return delegate.hasAsset(assetId);
    }

    @Override
    public void download(VideoAsset asset, AssetListener listener) {
        delegate.download(asset, listener);
    }

    @Override
    public float getProgress(String id) {
        return delegate.getProgress(id);
    }

    @Override
    public DownloadWrapper getDownload(String id) {
        return delegate.getDownload(id);
    }
}
