// Stand-in for Google ExoPlayer's Timeline (its Window).
package z8;

public class Timeline {
    public static final class Window implements Bundleable {
        public static final Object SINGLE_WINDOW_UID = new Object();
        public static final String FIELD_MEDIA_ITEM = Integer.toString(1, 36);
        public static final String FIELD_PRESENTATION_START_TIME_MS = Integer.toString(2, 36);
        public static final String FIELD_WINDOW_START_TIME_MS = Integer.toString(3, 36);
        public static final String FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS = Integer.toString(4, 36);
        public static final String FIELD_IS_SEEKABLE = Integer.toString(5, 36);
        public static final String FIELD_IS_DYNAMIC = Integer.toString(6, 36);
        public static final String FIELD_LIVE_CONFIGURATION = Integer.toString(7, 36);
        public static final String D = Integer.toString(8, 36);
        public static final String FIELD_DEFAULT_POSITION_US = Integer.toString(9, 36);
        public static final String FIELD_DURATION_US = Integer.toString(10, 36);
        public static final String FIELD_FIRST_PERIOD_INDEX = Integer.toString(11, 36);
        public static final String FIELD_LAST_PERIOD_INDEX = Integer.toString(12, 36);
        public static final String FIELD_POSITION_IN_FIRST_PERIOD_US = Integer.toString(13, 36);

        public Object uid;
        public MediaItem mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.LiveConfiguration liveConfiguration;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;
        public boolean n;

        public Window set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }
}
