// Stand-in for the InMobi SDK (not served): MediaHandler.
package com.inmobi.media;

public class MediaHandler {
    public int runs;

    public static void handle(MediaHandler target) {
        target.runs++;
    }
}
