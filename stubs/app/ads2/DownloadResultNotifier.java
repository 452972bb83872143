// Stand-in for the Chartboost SDK (9.4.1, not served): reports the end of a prioritized download to its listener.
package app.ads2;

public class DownloadResultNotifier implements Runnable {
    public final BooleanListener listener;
    public final boolean success;
    public final int delayMillis;
    public final int retryCount;

    public DownloadResultNotifier(BooleanListener listener, boolean success, int delayMillis, int retryCount) {
        this.listener = listener;
        this.success = success;
        this.delayMillis = delayMillis;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        listener.onChanged(success);
    }
}
