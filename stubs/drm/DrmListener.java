// Stand-in for ExoPlayer's DrmSessionEventListener (and its dispatcher).
package drm;

public interface DrmListener {
    void onDrmEvent(int windowIndex, Object mediaPeriodId);

    final class DrmDispatcher {
        public final int windowIndex;
        public final Object mediaPeriodId;
        public Exception lastError;

        public DrmDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Only stores the error, whereas ExoPlayer's dispatcher passes it to each listener.
         */
        public void sessionManagerError(Exception error) {
            lastError = error;
        }
    }
}
