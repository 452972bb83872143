// Stand-in for the AppLovin SDK's bundled ExoPlayer Timeline (its Period bundle reader).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba_2 {
    public static final class c_2 implements g_2 {
        public final long durationUs;

        public c_2(long durationUs) {
            this.durationUs = durationUs;
        }

        /**
         * Only the duration is read; ExoPlayer's Period restores more fields.
         */
        public static g_2 fromBundle(Bundle bundle) {
            return new c_2(bundle.getLong("0", -9223372036854775807L));
        }
    }
}
