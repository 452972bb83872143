// Stand-in for ExoPlayer's DefaultTrackSelector (the pieces its candidate factory uses).
package trackselection;

import com.google.common.collect.Ordering;

import java.util.List;

import source.MediaTrackGroup;

public class TrackChooser {
    public static final Ordering<Integer> VALUE_ORDERING = Ordering.natural();

    /**
     * Empty here, while DefaultTrackSelector's Parameters hold the selection constraints.
     */
    public static class SelectionParameters {
    }

    public static final class TrackCandidate {
        public final int rendererIndex;
        public final MediaTrackGroup group;
        public final int trackIndex;
        public final SelectionParameters parameters;
        public final int support;
        public final String language;

        public TrackCandidate(int rendererIndex, MediaTrackGroup group, int trackIndex, SelectionParameters parameters, int support, String language) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.language = language;
        }
    }

    public interface CandidateInfo {
        interface Factory {
            List createTasks(int rendererIndex, MediaTrackGroup group, int[] support);
        }
    }
}
