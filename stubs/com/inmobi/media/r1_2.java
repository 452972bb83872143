// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class r1_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(r1_2 owner) {
        calls.add(new Object[] {"a", owner});
    }
}
