// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class jb_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(java.util.Map values) {
        calls.add(new Object[] {"a", values});
    }

    public static void b(java.util.HashMap values) {
        calls.add(new Object[] {"b", values});
    }
}
