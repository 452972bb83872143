/*
 * Kotlin no-argument function that returns the single VideoCacheManager on every call, so all
 * callers share one download cache.
 */
package app.ads2;

public final class DownloadManagerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DownloadManagerProvider instance = new DownloadManagerProvider();

    public DownloadManagerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VideoCacheManager.INSTANCE;
    }
}
