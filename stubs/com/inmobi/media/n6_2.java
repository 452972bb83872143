// Stand-in for the InMobi SDK (not served): n6.
package com.inmobi.media;

public class n6_2 {
    public int runs;

    public static void a(n6_2 target) {
        target.runs++;
    }
}
