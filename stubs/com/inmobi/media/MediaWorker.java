// Stand-in for the InMobi SDK (not served): MediaWorker.
package com.inmobi.media;

public class MediaWorker {
    public int runs;

    public static void process(MediaWorker target) {
        target.runs++;
    }
}
