// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class n5_2 {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(n5_2 owner, w9_2 item, android.content.Context context) {
        calls.add(new Object[] {"a", owner, item, context});
    }

    public static void d(n5_2 owner) {
        calls.add(new Object[] {"d", owner});
    }

    public static void e(n5_2 owner) {
        calls.add(new Object[] {"e", owner});
    }
}
