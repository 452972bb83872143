// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.ads.controllers;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(b_2 owner) {
        calls.add(new Object[] {"a", owner});
    }

    public static void a(b_2 owner, com.inmobi.ads.AdMetaInfo info) {
        calls.add(new Object[] {"a", owner, info});
    }
}
