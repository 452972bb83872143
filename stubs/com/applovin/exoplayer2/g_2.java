// Stand-in for the AppLovin SDK's bundled ExoPlayer Bundleable (and its Creator).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle(Bundle bundle);
    }
}
