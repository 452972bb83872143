// Stand-in for Google ExoPlayer's TrackGroupArray.
package da;

import z8.Bundleable;

public final class TrackGroupArray implements Bundleable {
    public static final String FIELD_TRACK_GROUPS = Integer.toString(0, 36);

    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }
}
