// Stand-in for the InMobi SDK (not served): k0.
package com.inmobi.media;

public class k0_2 {
    public int runs;

    public static final class c {
        public static void a(k0_2 target) {
            target.runs++;
        }
    }
}
