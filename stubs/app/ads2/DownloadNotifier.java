// Stand-in for the Chartboost SDK (9.4.1, not served): download update listeners.
package app.ads2;

public class DownloadNotifier {
    public interface Listener {
        void onDownloadUpdate(String url, String id);
    }
}
