// Stand-in for the AppLovin SDK's bundled ExoPlayer VideoFrameReleaseHelper (display refresh listener).
package com.applovin.exoplayer2.events;

import android.view.Display;

public class m_2 {
    public long vsyncDurationNs = -9223372036854775807L;

    /**
     * ExoPlayer also sets a vsync offset here; this stub keeps none.
     */
    public static void a(m_2 helper, Display display) {
        if (display != null) {
            helper.vsyncDurationNs = (long) (1.0E9 / display.getRefreshRate());
        } else {
            helper.vsyncDurationNs = -9223372036854775807L;
        }
    }

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
