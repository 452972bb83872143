// Stand-in for Google datatransport's Uploader (its stores).
package upload;

public class EventUploader {
    public final MetricsStore metricsStore;
    public final UploadStore eventStore;

    /**
     * Takes only these two stores, unlike datatransport's Uploader.
     */
    public EventUploader(MetricsStore metricsStore, UploadStore eventStore) {
        this.metricsStore = metricsStore;
        this.eventStore = eventStore;
    }

    public interface MetricsStore {
        void resetMetrics();
    }

    public interface UploadStore {
        void recordSuccess(Iterable events);
    }
}
