// Stand-in for the InMobi SDK (not served): MediaRequest.
package com.inmobi.media;

public class MediaRequest {
    public int runs;

    public static void execute(MediaRequest target) {
        target.runs++;
    }
}
