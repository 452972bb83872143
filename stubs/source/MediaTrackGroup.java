// Stand-in for ExoPlayer's TrackGroup.
package source;

public final class MediaTrackGroup {
    public final int length;

    public MediaTrackGroup(int length) {
        this.length = length;
    }
}
