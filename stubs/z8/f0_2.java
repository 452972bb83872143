// Stand-in for Google ExoPlayer's ExoPlayerImpl constants.
package z8;

public final class f0_2 {
    public static final int e0 = 0;
}
