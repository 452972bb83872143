// Stand-in for Google ExoPlayer's MediaItem (its empty item, creator and configuration creator).
package z8;

public class s0_2 implements Bundleable {
    public static final s0_2 i = new s0_2();
    public static com.applovin.exoplayer2.q0_2 o;

    public static class g_2 {
        public static com.applovin.exoplayer2.d.y_2 n;
    }
}
