// Stand-in for ExoPlayer's MediaSource (its period id).
package source;

public final class MediaSource {
    public static final class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
