package app.ads2;

import android.content.Context;

/**
 * Assets are looked up by their name string in hasAsset, getProgress and getDownload.
 */
public interface DownloadManager {

    public ra.k.a_2 getRequestQueue();
    public ba.f_2 getCacheManager();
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
