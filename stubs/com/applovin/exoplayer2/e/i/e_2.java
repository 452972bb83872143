// Stand-in for the AppLovin SDK's bundled ExoPlayer Mp4 extractor factory.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 implements h_2 {
    public static h_2[] createExtractors() {
        return new h_2[] {new e_2()};
    }
}
