// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class p5_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void e(p5_2 owner, String first, String second) {
        calls.add(new Object[] {"e", owner, first, second});
    }

    public static void b(p5_2 owner) {
        calls.add(new Object[] {"b", owner});
    }
}
