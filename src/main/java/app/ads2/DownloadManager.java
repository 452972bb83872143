/*
 * Contract for a component that downloads video assets, reports per-asset presence and progress by
 * name, and shows assets. It also exposes the underlying ExoPlayer download manager and cache data
 * source factory; initialize takes a Context and release ends its use.
 */
package app.ads2;

import android.content.Context;

public interface DownloadManager {

    public com.google.android.exoplayer2.upstream.DataSource.Factory getCacheDataSourceFactory();
    public com.google.android.exoplayer2.offline.DownloadManager getDownloadManager();
    public boolean hasAsset(String name);
    public void setCacheListener(AssetListener listener);
    public float getProgress(String name);
    public void download(VideoAsset asset, AssetListener listener);
    public void setCallback(AssetDownloader.DownloadCallback callback);
    public void initialize(Context context);
    public void show(VideoAsset asset);
    public DownloadWrapper getDownload(String name);
    public void release();
}
