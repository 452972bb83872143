// Stand-in for the Chartboost SDK (9.4.1, not served): the video download core behind VideoCacheManager.
package app.ads2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadCore {
    public DownloadManager downloadManager;
    public DataSource.Factory cacheDataSourceFactory;
    public List callbacks = Collections.emptyList();
    public final Map<String, VideoAsset> assets = new HashMap<>();
    public final Map<String, DownloadWrapper> downloads = new HashMap<>();
    public AssetListener cacheListener;
    public VideoAsset shown;
    public Context context;

    public DownloadCore(Object dependencies, int defaults) {
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public void release() {
        assets.clear();
        downloads.clear();
        context = null;
    }

    public void setCacheListener(AssetListener listener) {
        this.cacheListener = listener;
    }

    public void show(VideoAsset asset) {
        this.shown = asset;
    }

    public boolean hasAsset(String name) {
        VideoAsset asset = assets.get(name);
        return asset != null && new File(asset.directory, asset.filename).exists();
    }

    /**
     * In this stub nothing is fetched: the asset and its DownloadRequest are only recorded, and
     * the listener is called only when the file already exists on disk, unlike the SDK, which
     * downloads the video through ExoPlayer's DownloadManager.
     */
    public void download(VideoAsset asset, AssetListener listener) {
        assets.put(asset.filename, asset);
        downloads.put(asset.filename, new DownloadWrapper(new Download(new DownloadRequest(asset.filename, Uri.parse(asset.url)))));
        if (listener != null && hasAsset(asset.filename)) {
            listener.onAssetDownloaded(asset.url, asset.filename);
        }
    }

    public float getProgress(String name) {
        return hasAsset(name) ? 100.0F : 0.0F;
    }

    public DownloadWrapper getDownload(String name) {
        return downloads.get(name);
    }
}
