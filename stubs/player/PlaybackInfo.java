// Stand-in for ExoPlayer's PlaybackInfo.
package player;

public class PlaybackInfo {
    public int playbackState;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
}
