// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.ads.controllers;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static final List<Object[]> calls = new ArrayList<>();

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
