// Stand-in for Google ExoPlayer's Timeline (its Window).
package z8;

public class x1_2 {
    /**
     * There is no equals or hashCode here, unlike ExoPlayer's Timeline.Window.
     */
    public static final class d_2 implements Bundleable {
        public static final Object u = new Object();
        public static final String w = Integer.toString(1, 36);
        public static final String x = Integer.toString(2, 36);
        public static final String y = Integer.toString(3, 36);
        public static final String z = Integer.toString(4, 36);
        public static final String A = Integer.toString(5, 36);
        public static final String B = Integer.toString(6, 36);
        public static final String C = Integer.toString(7, 36);
        public static final String D = Integer.toString(8, 36);
        public static final String E = Integer.toString(9, 36);
        public static final String F = Integer.toString(10, 36);
        public static final String G = Integer.toString(11, 36);
        public static final String H = Integer.toString(12, 36);
        public static final String I = Integer.toString(13, 36);

        public Object uid;
        public s0_2 mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public s0_2.g_2 liveConfiguration;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;
        public boolean n;

        /**
         * Stores every argument as given; ExoPlayer's Window.set also replaces a null media item
         * with a placeholder, takes the tag from its local configuration, sets isLive from
         * liveConfiguration and clears isPlaceholder.
         */
        public d_2 c(Object uid, s0_2 mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, s0_2.g_2 liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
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
