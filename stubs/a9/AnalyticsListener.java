// Stand-in for Google ExoPlayer's AnalyticsListener (decoder enabled events).
package a9;

/**
 * Abstract here, unlike ExoPlayer, where every AnalyticsListener callback has an empty default
 * body.
 */
public interface AnalyticsListener {
    void onAudioEnabled(EventTime eventTime, d9.DecoderCounters counters);

    void onDecoderEnabled(EventTime eventTime, int trackType, d9.DecoderCounters counters);

    final class EventTime {
    }
}
