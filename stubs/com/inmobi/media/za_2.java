// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class za_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void b(String name, java.util.Map values) {
        calls.add(new Object[] {"b", name, values});
    }
}
