// Stand-in for the AppLovin SDK's bundled ExoPlayer Util.castNonNull.
package com.applovin.exoplayer2.l;

public final class ai_2 {
    public static <T> T castNonNull(T value) {
        return value;
    }
}
