// Stand-in for the AppLovin SDK's bundled ExoPlayer AdPlaybackState bundle reader.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final long contentDurationUs;

    public a_2(long contentDurationUs) {
        this.contentDurationUs = contentDurationUs;
    }

    /**
     * Only the content duration is read; ExoPlayer also restores ad groups.
     */
    public static g_2 fromBundle(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle.getLong("0", -9223372036854775807L));
    }
}
