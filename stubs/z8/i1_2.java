// Stand-in for Google ExoPlayer's PlaybackInfo (the fields listener events read).
package z8;

public class i1_2 {
    public final Parameters i;
    public int e;
    public boolean g;
    public boolean l;
    public Object n;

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
