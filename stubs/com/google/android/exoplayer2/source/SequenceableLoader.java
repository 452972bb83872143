// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core, not served): a loader that loads in sequence.
package com.google.android.exoplayer2.source;

public interface SequenceableLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
