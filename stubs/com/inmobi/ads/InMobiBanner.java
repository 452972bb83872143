// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.ads;

import java.util.ArrayList;
import java.util.List;

public class InMobiBanner {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(InMobiBanner owner, functions.Callback callback) {
        calls.add(new Object[] {"a", owner, callback});
    }
}
