// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class f8_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(v7_2 first, w7_2 second) {
        calls.add(new Object[] {"a", first, second});
    }
}
