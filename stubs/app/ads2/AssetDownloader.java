// Stand-in for the Chartboost SDK (9.4.1, not served): the asset downloader and its callback (the callback is also named DownloadEvents.Listener).
package app.ads2;

public class AssetDownloader {
    public interface DownloadCallback {
        void onDownloadChanged(DownloadWrapper download);
    }
}
