// Stand-in for ExoPlayer's AnalyticsListener (event with its time).
package analytics;

public interface AnalyticsListener {
    void onEvent(EventTime eventTime);

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
