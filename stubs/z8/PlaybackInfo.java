// Stand-in for Google ExoPlayer's PlaybackInfo (the fields listener events read).
package z8;

public class PlaybackInfo {
    public final Parameters i;
    public int playbackState;
    public boolean isLoading;
    public boolean playWhenReady;
    public Object n;

    public PlaybackInfo(Parameters i) {
        this.i = i;
    }

    public static final class Parameters {
        public final Object d;

        public Parameters(Object d) {
            this.d = d;
        }
    }
}
