// Stand-in for ExoPlayer's Format.
package player;

public class TrackFormat {
    public String sampleMimeType;
}
