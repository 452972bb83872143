// Stand-in for ExoPlayer's player state (suppression reason and error).
package player;

public class PlaybackState {
    public int suppressionReason;
    public Object playbackError;
}
