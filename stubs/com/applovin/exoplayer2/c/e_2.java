// Stand-in for the AppLovin SDK's bundled ExoPlayer DecoderCounters.
package com.applovin.exoplayer2.c;

public final class e_2 {
    public int ensureUpdatedCount;

    /**
     * Counts calls; ExoPlayer's body is empty, kept for synchronization.
     */
    public synchronized void ensureUpdated() {
        ensureUpdatedCount++;
    }
}
