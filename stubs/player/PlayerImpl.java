// Stand-in for ExoPlayer's ExoPlayerImpl (its static helpers).
package player;

public final class PlayerImpl {
    public static final int UNSET = -1;

    public static boolean isPlaying(PlaybackInfo info) {
        return info.playbackState == 3 && info.playWhenReady && info.playbackSuppressionReason == 0;
    }
}
