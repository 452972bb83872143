// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class ub_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void e(android.content.Context context) {
        calls.add(new Object[] {"e", context});
    }
}
