// Stand-in for Google ExoPlayer's PlaybackInfo (its playback parameters).
package z8;

public class i1_2 {
    public final Parameters i;

    public i1_2(Parameters i) {
        this.i = i;
    }

    public static final class Parameters {
        public final Object d;

        public Parameters(Object d) {
            this.d = d;
        }
    }
}
