// Stand-in for the ExoPlayer bundled in an ad SDK (not served): media source and its period id.
package app.media;

public class MediaProvider {
    public static class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
