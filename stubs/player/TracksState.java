// Stand-in for ExoPlayer's Tracks.
package player;

public final class TracksState {
}
