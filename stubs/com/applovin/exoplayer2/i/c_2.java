// Stand-in for the AppLovin SDK's bundled ExoPlayer SimpleSubtitleDecoder (the release hook its buffers call).
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k> availableOutputBuffers = new ArrayDeque<>();

    /**
     * ExoPlayer also clears the buffer and wakes the decoder thread.
     */
    public static void releaseOutputBuffer(c_2 decoder, k outputBuffer) {
        synchronized (decoder.availableOutputBuffers) {
            decoder.availableOutputBuffers.add(outputBuffer);
        }
    }
}
