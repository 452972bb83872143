// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class d8_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(d8_2 owner) {
        calls.add(new Object[] {"a", owner});
    }
}
