// Stand-in for the AppLovin SDK's bundled ExoPlayer ExtractorsFactory default method.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0 {
    public static h_2[] createExtractors(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
