// Stand-in for the InMobi SDK (not served): ad controller d.
package com.inmobi.ads.controllers;

public class d_2 {
    public int runs;

    public static void B(d_2 target) {
        target.runs++;
    }

    public static final java.util.List<Object[]> calls = new java.util.ArrayList<>();

    public static void A(d_2 owner, com.inmobi.ads.AdMetaInfo info) {
        calls.add(new Object[] {"A", owner, info});
    }

    public static void C(d_2 owner) {
        calls.add(new Object[] {"C", owner});
    }
}
