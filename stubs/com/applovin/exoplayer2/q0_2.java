// Stand-in for the AppLovin SDK's bundled ExoPlayer Bundleable creator (bundle to object).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface q0_2 {
    Object fromBundle_2(Bundle bundle);
}
