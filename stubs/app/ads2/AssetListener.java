// Stand-in for the Chartboost SDK (9.4.1, not served): listener of one asset download (also named StopReason).
package app.ads2;

public interface AssetListener {
    void onAssetDownloaded(String url, String filename);
}
