// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void b(f_2 item) {
        calls.add(new Object[] {"b", item});
    }

    public static void c(String name) {
        calls.add(new Object[] {"c", name});
    }
}
