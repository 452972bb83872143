// Stand-in for Google ExoPlayer's ColorInfo (its creator).
package ua;

public class b_2 {
    public static com.applovin.exoplayer2.q0_2 l;
}
