// Stand-in for Google ExoPlayer's ExoPlayerImpl (its constants and the media metadata a component
// listener hands on).
package z8;

public class ExoPlayerImpl {
    public static final int e0 = 0;

    public Object mediaMetadata;

    public static class ComponentListener {
        public ExoPlayerImpl player;
    }
}
