// Stand-in for the InMobi SDK (not served): ad controller d.
package com.inmobi.ads.controllers;

public class d_2 {
    public int runs;

    public static void B(d_2 target) {
        target.runs++;
    }
}
