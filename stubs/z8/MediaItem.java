// Stand-in for Google ExoPlayer's MediaItem (its empty item, creator and configuration creator).
package z8;

public class MediaItem implements Bundleable {
    public static final MediaItem EMPTY = new MediaItem();
    public static com.applovin.exoplayer2.q0_2 o;

    public static class LiveConfiguration {
        public static com.applovin.exoplayer2.d.y_2 n;
    }
}
