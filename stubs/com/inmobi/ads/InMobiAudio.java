// Stand-in for an InMobi SDK internal (the static hook the merged runnables call; records each call).
package com.inmobi.ads;

import java.util.ArrayList;
import java.util.List;

public class InMobiAudio {
    public static final List<Object[]> calls = new ArrayList<>();

    public static void a(InMobiAudio owner) {
        calls.add(new Object[] {"a", owner});
    }
}
