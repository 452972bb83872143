// Stand-in for ExoPlayer's AnalyticsListener (the calls the merged callbacks make).
package analytics;

import metadata.MetadataEntries;
import player.DeviceInfo;
import player.TracksState;

/**
 * Abstract here, unlike ExoPlayer's AnalyticsListener, whose callbacks have empty default bodies.
 */
public interface PlaybackAnalyticsListener {
    void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo);

    void onSeekStarted(EventTime eventTime);

    void onTracksChanged(EventTime eventTime, TracksState tracks);

    void onMetadata(EventTime eventTime, MetadataEntries metadata);

    void onException(EventTime eventTime, Exception error);

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
