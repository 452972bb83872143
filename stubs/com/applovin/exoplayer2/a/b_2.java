// Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsListener (and its EventTime).
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
