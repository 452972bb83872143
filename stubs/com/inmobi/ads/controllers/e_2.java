// Stand-in for the InMobi SDK (not served): ad controller e, takes a response body.
package com.inmobi.ads.controllers;

public class e_2 {
    public byte[] response;

    public static void r(e_2 target, byte[] response) {
        target.response = response;
    }

    public static final java.util.List<Object[]> calls = new java.util.ArrayList<>();

    public static void s(e_2 owner, com.inmobi.ads.InMobiAdRequestStatus status) {
        calls.add(new Object[] {"s", owner, status});
    }

    public static void q(e_2 owner) {
        calls.add(new Object[] {"q", owner});
    }

    public static void l(e_2 owner, com.inmobi.media.db_2 item) {
        calls.add(new Object[] {"l", owner, item});
    }

    public static void p(e_2 owner, com.inmobi.ads.AdMetaInfo info) {
        calls.add(new Object[] {"p", owner, info});
    }

    public static void w(e_2 owner) {
        calls.add(new Object[] {"w", owner});
    }
}
