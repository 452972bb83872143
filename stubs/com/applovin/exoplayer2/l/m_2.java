// Stand-in for the AppLovin SDK's bundled ExoPlayer FlagSet.
package com.applovin.exoplayer2.l;

import android.util.SparseBooleanArray;

public final class m_2 {
    public final SparseBooleanArray flags = new SparseBooleanArray();
}
